/*
 * Runs under Robolectric, where the main looper is idled by hand, so each asynchronous step is
 * flushed explicitly. The alarm's pending intent is sent, the looper is idled so the receiver
 * starts, and the notification is then polled for, because DailyAlarmReceiver posts it from an IO
 * coroutine rather than the main thread.
 */
package com.vellevo.len

import android.app.AlarmManager
import android.app.NotificationManager
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView

import com.vellevo.len.upgradeToPRO.shownItems

import java.util.Date

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start, not a test: launches MainActivity as Android would, fires the alarm that it
 * scheduled and prints what the screen and the posted notification show.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!
        println("Screen (${screen.javaClass.simpleName}):")
        // Rows whose image resource is 0 print their text alone.
        shownItems(screen.requireView()).forEach { (text, image) ->
            println("  " + (if (image != 0) "[${activity.resources.getResourceEntryName(image)}] " else "") + text)
        }

        val alarm = shadowOf(activity.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        println("Daily alarm set for ${Date(alarm.triggerAtMs)}, fired now")
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        // It waits up to 1000 times 20 ms, about 20 seconds, for the background post. If nothing
        // arrives, the index on the next line throws.
        repeat(1000) { if (notifications.allNotifications.isEmpty()) Thread.sleep(20) }
        val notification = notifications.allNotifications[0]
        // The expanded layout is inflated into a throwaway FrameLayout so its text views can be
        // read.
        val view = notification.bigContentView.apply(activity, FrameLayout(activity))
        println("Notification [${activity.resources.getResourceEntryName(notification.smallIcon.resId)}]:")
        println("  " + view.findViewById<TextView>(R.id.notification_title).text)
        println("  " + view.findViewById<TextView>(R.id.notification_info).text)
    }
}
