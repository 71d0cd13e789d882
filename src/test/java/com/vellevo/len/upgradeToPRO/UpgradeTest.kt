/*
 * Checks the upgrade screens' rows and the view model factories. shownItems reads what a list
 * would display without laying it out: for each position it creates and binds a holder of that
 * position's view type, then reads the text and the resource the image was set from. show starts
 * MainActivity, swaps in another fragment when one is given, and returns the rows of whatever
 * fragment fills the content area.
 */
package com.vellevo.len.upgradeToPRO

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView

import com.vellevo.len.MainActivity
import com.vellevo.len.R
import com.vellevo.len.common.InAppHelper

import java.util.Locale

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Text and image resource (0 for none) of each item that the upgrade list shows, in order. */
fun shownItems(list: View): List<Pair<String, Int>> {
    val adapter = (list as RecyclerView).adapter!!
    return (0 until adapter.itemCount).map { position ->
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        val image = holder.itemView.findViewById<ImageView>(R.id.upgrade_image)
        holder.itemView.findViewById<TextView>(R.id.upgrade_text).text.toString() to
            (image?.let { shadowOf(it.drawable).createdFromResId } ?: 0)
    }
}

@RunWith(RobolectricTestRunner::class)
class UpgradeTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun show(fragment: Fragment?): List<Pair<String, Int>> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // commitNow applies the swap before the rows are read, whereas a plain commit would still
        // be pending.
        fragment?.let { activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, it).commitNow() }
        return shownItems(activity.supportFragmentManager.findFragmentById(android.R.id.content)!!.requireView())
    }

    private fun texts(vararg ids: Int) = ids.map(context::getString)

    @Test
    fun nyScreenShowsNyListWithAnalysisAndEncyclopedia() {
        // The NY list is expected to hold two text rows without images, then seven image rows in
        // the order checked below.
        val items = show(UpgradeNYFragment())
        assertEquals(
            texts(
                R.string.UPGRADE_TITLE_NY, R.string.UPGRADE_TEXT_NY, R.string.UPGRADE_NY_SPREADS,
                R.string.UPGRADE_FULL_ADVANCEDSPREADANALYSIS, R.string.UPGRADE_FULL_ENCYCLOPEDIA,
                R.string.UPGRADE_ADDITIONAL_SPREADS, R.string.UPGRADE_100P_ADS_FREE,
                R.string.UPGRADE_UNLIMITED_JOURNAL, R.string.UPGRADE_ALL_CARDS
            ),
            items.map { it.first })
        assertEquals(
            listOf(
                0, 0, R.drawable.upgrade_nyspreads, R.drawable.upgrade_spread_analysis,
                R.drawable.upgrade_encyclopedia, R.drawable.upgrade_fiveplus, R.drawable.upgrade_noads,
                R.drawable.upgrade_journal, R.drawable.upgrade_allcards
            ),
            items.map { it.second })
    }

    @Test
    fun regularScreenKeepsNativeLanguageItemOutsideEnglish() {
        // A German locale makes the regular screen include the native-language item, and its
        // ads-free row comes before the additional spreads row.
        Locale.setDefault(Locale.GERMAN)
        assertEquals(
            texts(
                R.string.UPGRADE_TITLE, R.string.UPGRADE_TEXT, R.string.UPGRADE_NY_SPREADS,
                R.string.UPGRADE_FULL_ADVANCEDSPREADANALYSIS, R.string.UPGRADE_FULL_ENCYCLOPEDIA,
                R.string.UPGRADE_100P_ADS_FREE, R.string.UPGRADE_ADDITIONAL_SPREADS,
                R.string.UPGRADE_CONTENT_IN_NATIVE_LANGUAGE, R.string.UPGRADE_UNLIMITED_JOURNAL
            ),
            show(null).map { it.first })
    }

    @Test
    fun basicFactoryGivesSixItemsAndEveryViewModelSharesProductDetails() {
        // A fresh ViewModelStore gives models that share no state with any activity.
        val provider = ViewModelProvider(ViewModelStore(), UpgradeViewModelBaseFactory())
        val base = provider[UpgradeViewModelBase::class.java]
        assertEquals(6, base.upgradeItems(context).size)
        // Asking the basic factory for UpgradeViewModel is expected to throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { provider[UpgradeViewModel::class.java] }
        // Every model, including those built directly, exposes the very same LiveData from
        // InAppHelper, so product details set once reach every screen.
        for (model in listOf(base, UpgradeViewModel(), UpgradeNYViewModel())) {
            assertSame(InAppHelper.liveProductDetails, model.productDetailsListLive)
        }
    }
}
