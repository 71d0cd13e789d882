package com.vellevo.len.custom

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.vellevo.len.common.Notifications

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Receives the daily alarm and shows the card of the day, reading the database off the main thread. */
class DailyAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                Notifications.showDailyCardNotification(context)
            } finally {
                pendingResult.finish()
            }
        }
    }
}
