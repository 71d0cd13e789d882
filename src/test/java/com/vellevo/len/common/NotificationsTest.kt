/*
 * Tests Notifications against Robolectric's alarm and notification managers: the daily card's
 * content and tap target, the alarm at the next 09:00, the channel importance, and the two ways
 * the permission is requested. fireAlarm is the shared path. It sends the scheduled pending
 * intent, idles the main looper so the receiver starts, then polls notification id 123, because
 * the card is posted from an IO coroutine.
 */
package com.vellevo.len.common

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView

import androidx.navigation.NavController

import com.vellevo.len.R

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val notificationManager = context.getSystemService(NotificationManager::class.java)
    private val alarmManager = context.getSystemService(AlarmManager::class.java)

    /** Fires the scheduled alarm as the system would and waits for the receiver to post the card. */
    private fun fireAlarm(): Notification {
        // Peeking instead of taking leaves the alarm scheduled, so the first test can fire it a
        // second time.
        shadowOf(alarmManager).peekNextScheduledAlarm()!!.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        // The 20-second deadline bounds the wait, after which the !! below fails the test instead
        // of letting it hang.
        val deadline = System.currentTimeMillis() + 20_000
        while (shadowOf(notificationManager).getNotification(123) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        return shadowOf(notificationManager).getNotification(123)!!
    }

    private fun texts(views: RemoteViews) = views.apply(context, FrameLayout(context)).let { view ->
        listOf(R.id.notification_title, R.id.notification_info).map { view.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun dailyAlarmPostsTheCardOrTheGenericTextWithoutARowForTheLanguage() {
        Notifications.scheduleNotification(context)
        // A notification under another id is posted first. The one-active-notification check below
        // then shows that posting the card leaves only the card.
        notificationManager.notify(1, Notification.Builder(context, "old").build())

        val notification = fireAlarm()
        assertEquals(1, notificationManager.activeNotifications.size)
        val num = context.resources.getResourceEntryName(notification.smallIcon.resId).removePrefix("card_small").toInt()
        // drop(1) discards the number column, leaving the name and the description; the asset's
        // lines must run in card order starting at 1.
        val (name, description) = context.assets.open("cards.tsv").bufferedReader().readLines()[num - 1].split("\t").drop(1)
        // The title is the spread title and the card name joined by a colon. The info is at most
        // the first 128 characters of the description, followed by "..." whatever its length.
        val expected = listOf("${context.getString(R.string.SPREAD_TITLE_1)}: $name", description.take(128) + "...")
        assertEquals(expected, texts(notification.contentView))
        assertEquals(expected, texts(notification.bigContentView))
        // Masking checks only the auto-cancel bit, whatever other flags are set.
        assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags and Notification.FLAG_AUTO_CANCEL)
        // last() gives the intent the content PendingIntent was created with.
        val intent = shadowOf(notification.contentIntent).savedIntents.last()
        // dailySpreadFragment is the graph's start destination, so the link names the graph alone
        assertArrayEquals(intArrayOf(R.id.nav_graph), intent.getIntArrayExtra(NavController.KEY_DEEP_LINK_IDS))
        // The deep link's arguments carry the drawn card as a one-element array and two flags,
        // both expected true.
        val arguments = intent.getBundleExtra(NavController.KEY_DEEP_LINK_EXTRAS)!!
        assertArrayEquals(intArrayOf(num), arguments.getIntArray("selectedCardNums"))
        assertEquals(listOf(true, true), listOf("autoSelect", "fromNotification").map(arguments::getBoolean))

        // With German, getLangCode returns "de", for which the table seeded with English rows has
        // no row, so the generic daily-card text replaces the name and the description.
        Locale.setDefault(Locale.GERMAN)
        // Clearing the first card makes fireAlarm wait for a new one, since it returns as soon as
        // id 123 is present.
        notificationManager.cancelAll()
        assertEquals(
            listOf(R.string.SPREAD_TITLE_1, R.string.DAILY_NOTIFICATIONS_SEE_YOUR_DAILY_CARD).map(context::getString),
            texts(fireAlarm().contentView)
        )
    }

    @Test
    fun alarmIsSetForTheNextNineOClockAndReplacedByTheNextCall() {
        val saved = TimeZone.getDefault()
        // At 3 o'clock nine is still ahead, so the alarm is expected today; at 15 it has passed,
        // so the alarm is expected tomorrow.
        for (localHour in listOf(3, 15)) {
            // A time zone in which it is now localHour o'clock
            val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
            // The offset runs from -12 to +11 hours. For example, with UTC hour 20 and localHour
            // 3, floorMod(-5, 24) - 12 gives 7, and GMT+07:00 puts the clock at 03:00.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT%+03d:00".format(Math.floorMod(localHour - utcHour + 12, 24) - 12)))
            // The call is made twice so that single() below can check that the second call
            // replaced the first alarm.
            Notifications.scheduleNotification(context)
            Notifications.scheduleNotification(context)

            val nine = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 9)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                if (localHour > 9) add(Calendar.DATE, 1)
            }
            val alarm = shadowOf(alarmManager).scheduledAlarms.single()
            // Both sides are cut to whole seconds, because the expected Calendar keeps the current
            // milliseconds.
            assertEquals(nine.timeInMillis / 1000, alarm.triggerAtMs / 1000)
            // The alarm is expected to be a wall-clock wake-up alarm that repeats every day.
            assertEquals(listOf(AlarmManager.RTC_WAKEUP, AlarmManager.INTERVAL_DAY, -1L), listOf(alarm.type, alarm.intervalMs, alarm.windowLengthMs))
        }
        TimeZone.setDefault(saved)
    }

    @Test
    fun channelHasHighImportance() {
        Notifications.createNotificationChannel(context)
        // single() also checks that exactly one channel exists.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notificationManager.notificationChannels.single().importance)
    }

    @Test
    fun permissionIsAskedAtOnceOrAfterTheRationaleDialogAfterADenial() {
        val permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        val first = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With no rationale flag set, the system request is made at once.
        Notifications.requestPermission(first)
        assertArrayEquals(permissions, shadowOf(first).lastRequestedPermission.requestedPermissions)

        val denied = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Flagging the permission for a rationale simulates an earlier denial. The request is then
        // held back and a dialog asks first.
        shadowOf(context.packageManager).setShouldShowRequestPermissionRationale(permissions[0], true)
        Notifications.requestPermission(denied)
        assertNull(shadowOf(denied).lastRequestedPermission)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(context.getString(R.string.DAILY_NOTIFICATIONS_WOULD_YOU_LIKE_TO_RECEIVE), shadowOf(dialog).message)
        // Pressing the dialog's OK button and idling the looper lets the deferred request go out.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertArrayEquals(permissions, shadowOf(denied).lastRequestedPermission.requestedPermissions)
    }
}
