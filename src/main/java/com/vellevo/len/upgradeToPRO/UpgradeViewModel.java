/*
 * A view model variant that always lists NY spreads, spread analysis and encyclopedia entries,
 * whereas UpgradeNYViewModel adds the latter two only behind a feature flag. It builds a mutable
 * list of nine UpgradeItem rows from string and drawable resources. It drops the native-language
 * entry when the language code is English.
 */
package com.vellevo.len.upgradeToPRO;

import android.content.Context;

import com.vellevo.len.R;
import com.vellevo.len.common.Common;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UpgradeViewModel extends UpgradeViewModelBase {

    /**
     * Unlike UpgradeNYViewModel, this list has no all-cards entry. Ads-free here comes before
     * additional spreads rather than after.
     */
    @Override
    public List<UpgradeItem> upgradeItems(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String title = context.getString(R.string.UPGRADE_TITLE);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.UPGRADE_TITLE)");
        String text = context.getString(R.string.UPGRADE_TEXT);
        Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.string.UPGRADE_TEXT)");
        String nySpreads = context.getString(R.string.UPGRADE_NY_SPREADS);
        Intrinsics.checkNotNullExpressionValue(nySpreads, "context.getString(R.string.UPGRADE_NY_SPREADS)");
        String spreadAnalysis = context.getString(R.string.UPGRADE_FULL_ADVANCEDSPREADANALYSIS);
        Intrinsics.checkNotNullExpressionValue(spreadAnalysis, "context.getString(R.stri…L_ADVANCEDSPREADANALYSIS)");
        String encyclopedia = context.getString(R.string.UPGRADE_FULL_ENCYCLOPEDIA);
        Intrinsics.checkNotNullExpressionValue(encyclopedia, "context.getString(R.stri…PGRADE_FULL_ENCYCLOPEDIA)");
        String adsFree = context.getString(R.string.UPGRADE_100P_ADS_FREE);
        Intrinsics.checkNotNullExpressionValue(adsFree, "context.getString(R.string.UPGRADE_100P_ADS_FREE)");
        String additionalSpreads = context.getString(R.string.UPGRADE_ADDITIONAL_SPREADS);
        Intrinsics.checkNotNullExpressionValue(additionalSpreads, "context.getString(R.stri…GRADE_ADDITIONAL_SPREADS)");
        String nativeLanguage = context.getString(R.string.UPGRADE_CONTENT_IN_NATIVE_LANGUAGE);
        Intrinsics.checkNotNullExpressionValue(nativeLanguage, "context.getString(R.stri…NTENT_IN_NATIVE_LANGUAGE)");
        String unlimitedJournal = context.getString(R.string.UPGRADE_UNLIMITED_JOURNAL);
        Intrinsics.checkNotNullExpressionValue(unlimitedJournal, "context.getString(R.stri…PGRADE_UNLIMITED_JOURNAL)");
        // The order is title, text, NY spreads, spread analysis, encyclopedia, ads-free,
        // additional spreads, native language (index 7) and unlimited journal. Only the title (0)
        // and text (1) lack a drawable, and every other entry uses type 2.
        List itemList = CollectionsKt.mutableListOf(new UpgradeItem[]{new UpgradeItem(title, 0, 0), new UpgradeItem(text, 0, 1), new UpgradeItem(nySpreads, R.drawable.upgrade_nyspreads, 2), new UpgradeItem(spreadAnalysis, R.drawable.upgrade_spread_analysis, 2), new UpgradeItem(encyclopedia, R.drawable.upgrade_encyclopedia, 2), new UpgradeItem(adsFree, R.drawable.upgrade_noads, 2), new UpgradeItem(additionalSpreads, R.drawable.upgrade_fiveplus, 2), new UpgradeItem(nativeLanguage, R.drawable.upgrade_alphabet, 2), new UpgradeItem(unlimitedJournal, R.drawable.upgrade_journal, 2)});
        // English users get no "content in native language" item
        if (Intrinsics.areEqual(Common.INSTANCE.getLangCode(), "en")) {
            // Index 7 matches the native-language entry only while the array above keeps its
            // order. English therefore sees 8 items and other languages 9.
            itemList.remove(7);
        }

        return itemList;
    }

}
