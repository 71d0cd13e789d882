/*
 * Starts the app by creating the notification channel, asking for the notification permission and
 * scheduling the daily alarm. It then fills the window's content area with the upgrade screen,
 * using the NY variant when the build's edition flag is on.
 */
package com.vellevo.len

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.vellevo.len.common.LenConfig
import com.vellevo.len.common.Notifications
import com.vellevo.len.upgradeToPRO.UpgradeFragment
import com.vellevo.len.upgradeToPRO.UpgradeNYFragment

/** The launcher: sets up the daily card notification and shows the edition's upgrade screen. */
class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Notifications.createNotificationChannel(this)
        Notifications.requestPermission(this)
        Notifications.scheduleNotification(this)
        val fragment =
            if (LenConfig.hasFeature(this, R.bool.appfeat_ny_edition)) UpgradeNYFragment() else UpgradeFragment()
        // Replacing android.R.id.content makes the fragment fill the window, and the tests look
        // the fragment up by that id.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }
}
