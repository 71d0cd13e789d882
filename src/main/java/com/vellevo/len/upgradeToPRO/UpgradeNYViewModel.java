/*
 * A view model variant whose upgrade list starts with the NY spreads entry and can add
 * spread-analysis and encyclopedia entries. It builds a mutable list of UpgradeItem rows from
 * string and drawable resources. It then edits that list by position, based on the current
 * language code and an app feature flag. The edits are index-based, so the order of the initial
 * array and the order of the edits must stay in step.
 */
package com.vellevo.len.upgradeToPRO;

import android.content.Context;

import com.vellevo.len.R;
import com.vellevo.len.common.Common;
import com.vellevo.len.common.LenConfig;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UpgradeNYViewModel extends UpgradeViewModelBase {

    /**
     * The third UpgradeItem argument is 0 for the title, 1 for the body text and 2 for every entry
     * that carries a drawable.
     */
    @Override
    public List<UpgradeItem> upgradeItems(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String title = context.getString(R.string.UPGRADE_TITLE_NY);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.UPGRADE_TITLE_NY)");
        String text = context.getString(R.string.UPGRADE_TEXT_NY);
        Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.string.UPGRADE_TEXT_NY)");
        String nySpreads = context.getString(R.string.UPGRADE_NY_SPREADS);
        Intrinsics.checkNotNullExpressionValue(nySpreads, "context.getString(R.string.UPGRADE_NY_SPREADS)");
        String additionalSpreads = context.getString(R.string.UPGRADE_ADDITIONAL_SPREADS);
        Intrinsics.checkNotNullExpressionValue(additionalSpreads, "context.getString(R.stri…GRADE_ADDITIONAL_SPREADS)");
        String adsFree = context.getString(R.string.UPGRADE_100P_ADS_FREE);
        Intrinsics.checkNotNullExpressionValue(adsFree, "context.getString(R.string.UPGRADE_100P_ADS_FREE)");
        String nativeLanguage = context.getString(R.string.UPGRADE_CONTENT_IN_NATIVE_LANGUAGE);
        Intrinsics.checkNotNullExpressionValue(nativeLanguage, "context.getString(R.stri…NTENT_IN_NATIVE_LANGUAGE)");
        String unlimitedJournal = context.getString(R.string.UPGRADE_UNLIMITED_JOURNAL);
        Intrinsics.checkNotNullExpressionValue(unlimitedJournal, "context.getString(R.stri…PGRADE_UNLIMITED_JOURNAL)");
        String allCards = context.getString(R.string.UPGRADE_ALL_CARDS);
        Intrinsics.checkNotNullExpressionValue(allCards, "context.getString(R.string.UPGRADE_ALL_CARDS)");
        // The initial order is title (0), text (1), NY spreads (2), additional spreads (3),
        // ads-free (4), native language (5), unlimited journal (6) and all cards (7). The
        // positional edits below rely on exactly this order.
        List itemList = CollectionsKt.mutableListOf(new UpgradeItem[]{new UpgradeItem(title, 0, 0), new UpgradeItem(text, 0, 1), new UpgradeItem(nySpreads, R.drawable.upgrade_nyspreads, 2), new UpgradeItem(additionalSpreads, R.drawable.upgrade_fiveplus, 2), new UpgradeItem(adsFree, R.drawable.upgrade_noads, 2), new UpgradeItem(nativeLanguage, R.drawable.upgrade_alphabet, 2), new UpgradeItem(unlimitedJournal, R.drawable.upgrade_journal, 2), new UpgradeItem(allCards, R.drawable.upgrade_allcards, 2)});
        // English users get no "content in native language" item
        if (Intrinsics.areEqual(Common.INSTANCE.getLangCode(), "en")) {
            // Index 5 is the native-language entry. Removing it first keeps the inserts at 3 and 4
            // on the same positions for every language, because both lie before index 5.
            itemList.remove(5);
        }

        // Checked through LenConfig with a boolean resource id. When the flag is off, the list
        // stays at 8 items, or 7 for English.
        if (LenConfig.INSTANCE.hasFeature(context, R.bool.appfeat_encyclopedia)) {
            String spreadAnalysis = context.getString(R.string.UPGRADE_FULL_ADVANCEDSPREADANALYSIS);
            Intrinsics.checkNotNullExpressionValue(spreadAnalysis, "context.getString(R.stri…L_ADVANCEDSPREADANALYSIS)");
            // Inserting at 3 and then at 4 places spread analysis and encyclopedia, in that order,
            // right after NY spreads and before additional spreads. For example, a non-English
            // language with the flag on grows the list from 8 to 10 items.
            itemList.add(3, new UpgradeItem(spreadAnalysis, R.drawable.upgrade_spread_analysis, 2));
            String encyclopedia = context.getString(R.string.UPGRADE_FULL_ENCYCLOPEDIA);
            Intrinsics.checkNotNullExpressionValue(encyclopedia, "context.getString(R.stri…PGRADE_FULL_ENCYCLOPEDIA)");
            itemList.add(4, new UpgradeItem(encyclopedia, R.drawable.upgrade_encyclopedia, 2));
        }

        return itemList;
    }

}
