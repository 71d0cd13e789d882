/*
 * The base view model for the upgrade screen. It exposes the live product details obtained from
 * InAppHelper and supplies a default upgrade list that subclasses override. Fragments ask for this
 * type through getUpgradeViewModel, and the factory in use decides which concrete class is
 * created. UpgradeNYFragment, for example, feeds upgradeItems straight into its list adapter.
 */
package com.vellevo.len.upgradeToPRO;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.ProductDetails;
import com.vellevo.len.R;
import com.vellevo.len.common.InAppHelper;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class UpgradeViewModelBase extends ViewModel {
    /**
     * Fetched once in the constructor and never reassigned. This class only exposes it and adds no
     * filtering.
     */
    private final LiveData<List<ProductDetails>> productDetailsListLive;

    public final LiveData<List<ProductDetails>> getProductDetailsListLive() {
        return this.productDetailsListLive;
    }

    /**
     * The default list has no NY spreads, spread-analysis or encyclopedia entries. It is built
     * with listOf rather than mutableListOf and never drops the native-language entry, so English
     * users still see it here.
     */
    public List<UpgradeItem> upgradeItems(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String title = context.getString(R.string.UPGRADE_TITLE);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.UPGRADE_TITLE)");
        String text = context.getString(R.string.UPGRADE_TEXT);
        Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.string.UPGRADE_TEXT)");
        String adsFree = context.getString(R.string.UPGRADE_100P_ADS_FREE);
        Intrinsics.checkNotNullExpressionValue(adsFree, "context.getString(R.string.UPGRADE_100P_ADS_FREE)");
        String additionalSpreads = context.getString(R.string.UPGRADE_ADDITIONAL_SPREADS);
        Intrinsics.checkNotNullExpressionValue(additionalSpreads, "context.getString(R.stri…GRADE_ADDITIONAL_SPREADS)");
        String nativeLanguage = context.getString(R.string.UPGRADE_CONTENT_IN_NATIVE_LANGUAGE);
        Intrinsics.checkNotNullExpressionValue(nativeLanguage, "context.getString(R.stri…NTENT_IN_NATIVE_LANGUAGE)");
        String unlimitedJournal = context.getString(R.string.UPGRADE_UNLIMITED_JOURNAL);
        Intrinsics.checkNotNullExpressionValue(unlimitedJournal, "context.getString(R.stri…PGRADE_UNLIMITED_JOURNAL)");
        // The six rows are title (type 0), text (type 1) and four drawable entries (type 2):
        // ads-free, additional spreads, native language and unlimited journal.
        return CollectionsKt.listOf(new UpgradeItem[]{new UpgradeItem(title, 0, 0), new UpgradeItem(text, 0, 1), new UpgradeItem(adsFree, R.drawable.upgrade_noads, 2), new UpgradeItem(additionalSpreads, R.drawable.upgrade_fiveplus, 2), new UpgradeItem(nativeLanguage, R.drawable.upgrade_alphabet, 2), new UpgradeItem(unlimitedJournal, R.drawable.upgrade_journal, 2)});
    }

    public UpgradeViewModelBase() {
        this.productDetailsListLive = InAppHelper.INSTANCE.getLiveProductDetails();
    }
}
