/*
 * Checks what one MainActivity start leaves behind: a single channel bearing the app's channel
 * name, a request for the notification permission, and an alarm whose pending intent targets
 * DailyAlarmReceiver. It also checks that the regular UpgradeFragment sits in the content area
 * with the upgrade title as its first row.
 */
package com.vellevo.len

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager

import com.vellevo.len.custom.DailyAlarmReceiver
import com.vellevo.len.upgradeToPRO.UpgradeFragment
import com.vellevo.len.upgradeToPRO.shownItems

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startSetsUpTheDailyCardAndShowsTheUpgradeScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val channels = activity.getSystemService(NotificationManager::class.java).notificationChannels
        assertEquals(listOf(activity.getString(R.string.notifications_channel_name)), channels.map { it.name })
        assertArrayEquals(
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(activity).lastRequestedPermission.requestedPermissions
        )
        val alarm = shadowOf(activity.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        // The alarm's operation is read back as its saved intent, whose component must name the
        // receiver class.
        assertEquals(DailyAlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!
        // The exact class is compared, so this also checks that the NY edition flag is off in the
        // test build.
        assertEquals(UpgradeFragment::class.java, fragment.javaClass)
        assertEquals(activity.getString(R.string.UPGRADE_TITLE), shownItems(fragment.requireView())[0].first)
    }
}
