/*
 * Schedules a daily wake-up alarm aimed at DailyAlarmReceiver and builds a notification for one
 * randomly drawn card. The notification path picks a card number and loads its model from the
 * spreads database through the repository. It then fills a collapsed and an expanded RemoteViews
 * layout with a title, a text excerpt and the card's drawables. Tapping the notification follows a
 * navigation deep link to the daily spread screen, with the card number passed as arguments. Both
 * the channel registration and the builder use CHANNEL_ID, so on API 26+ the channel must exist
 * before the notification can appear, and on API 33+ requestPermission obtains POST_NOTIFICATIONS.
 */
package com.vellevo.len.common

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.vellevo.len.R
import com.vellevo.len.custom.DailyAlarmReceiver
import com.vellevo.len.database.SpreadsDatabase
import com.vellevo.len.database.SpreadsRepository
import com.vellevo.len.models.CardModel

import java.util.Calendar

import kotlin.random.Random

class Notifications {
    companion object {
        /**
         * createNotificationChannel and the builder in showDailyCardNotification must use this
         * same id, or on API 26+ the notification has no channel to appear in.
         */
        private const val CHANNEL_ID = "bg.mobio.standarttarot.daily_card"

        /**
         * Repeated calls build an equal intent with request code 0, so they resolve to the same
         * PendingIntent and the AlarmManager replaces the earlier alarm instead of adding another.
         * The context must be non-null, since a null service cannot be cast to AlarmManager.
         */
        fun scheduleNotification(context: Context?) {
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                Intent(context, DailyAlarmReceiver::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            val currentCalendar = Calendar.getInstance()
            val calendar = Calendar.getInstance()

            // Set the hour and minute you want the notification to be sent
            calendar.set(Calendar.HOUR_OF_DAY, 9) // 9 AM
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)

            // If the scheduled time is before the current time, schedule it for the next day
            if (calendar.before(currentCalendar)) {
                calendar.add(Calendar.DATE, 1)
            }

            val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Inexact repeating lets the system batch deliveries, so each trigger may drift from
            // 9:00, and INTERVAL_DAY spaces later triggers a day apart.
            alarmManager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY,
                pendingIntent
            )


            Log.i("NOTIFICATIONS", "Alarm scheduled ${calendar.timeInMillis}")

        }

        /**
         * Draws a card, builds both layouts and the deep link, clears this app's shown
         * notifications, posts the new one and logs an analytics event. It is a suspend function
         * and must run inside a coroutine.
         */
        suspend fun showDailyCardNotification(context: Context) {

            //<editor-fold desc="Selecting card">
            val NUMBER_OF_CARDS = context.resources.getInteger(R.integer.number_of_cards)
            var spreadTitle: String = context.getString(R.string.SPREAD_TITLE_1);
            // The result is uniform over 1..NUMBER_OF_CARDS inclusive, so with 22 cards it is any
            // of 1 to 22. If the resource is 0, the range is empty and random() throws
            // NoSuchElementException.
            val selectedCardNum: Int = (1..NUMBER_OF_CARDS).shuffled(Random(System.nanoTime()))
                .random(Random(System.nanoTime()))

            Log.i("NOTIFICATIONS", "SelectedCardNum=$selectedCardNum")

            // The drawable names are built from the number, so card 7 resolves card_small7 for the
            // small icon and collapsed view and card_7 for the expanded view. getIdentifier
            // returns 0 when no drawable has that name.
            val iconId = context.resources.getIdentifier(
                "card_small$selectedCardNum",
                "drawable",
                context.applicationInfo.packageName
            )
            val imageId = context.resources.getIdentifier(
                "card_$selectedCardNum",
                "drawable",
                context.applicationInfo.packageName
            )

            // These become the destination's arguments: a one-element array with the drawn number
            // and two flags, whose key names must match what the destination reads.
            val bundle = Bundle().apply {
                putIntArray("selectedCardNums", intArrayOf(selectedCardNum))
                putBoolean("autoSelect", true)
                putBoolean("fromNotification", true)
            }

            //</editor-fold>

            //<editor-fold definition of notification text

            // Load selected Card
            val cardModel: CardModel? = SpreadsRepository(
                SpreadsDatabase.getDatabase(context).spreadDao()
            ).loadCardModel(selectedCardNum)

            // build notification - check if the specific lang has card or not
            val crashlytics = Firebase.crashlytics
            // Attaching these keys lets a later crash report show which card, card count and
            // language were in use.
            crashlytics.setCustomKeys {
                key("selectedCardNum", selectedCardNum.toString())
                key("numberOfCards", NUMBER_OF_CARDS.toString())
                key("lang", Common.getLangCode())
            }
            var bigText: String
            // With a model, the title becomes the base title plus ": " and the card name. A
            // 300-character description gives its first 128 characters plus "...", a 50-character
            // one gives all 50 plus "...", and a null description gives just "...".
            if (cardModel != null) {
                // if so - show the card name and the start of its description
                spreadTitle += ": ${cardModel!!.name}"
                bigText = (cardModel!!.description?.substring(
                    0,
                    if ((cardModel!!.description?.length
                            ?: 0) > 128
                    ) 128 else cardModel!!.description?.length ?: 0
                ) ?: "") + "..."
            } else {
                // if not - show the generic daily card text
                spreadTitle = context.getString(R.string.SPREAD_TITLE_1)
                // Without a model, the title is reset to the base title and the generic daily-card
                // text is used instead.
                bigText = context.getString(R.string.DAILY_NOTIFICATIONS_SEE_YOUR_DAILY_CARD)
            }
            //</editor-fold>

            // <editor-fold desc="select fragment for scheduled intent to open">
            val dailySpreadFragment =
                if (LenConfig.hasFeature(context, R.bool.appfeat_ny_edition))
                    // The NY edition feature flag routes the deep link to a separate daily spread
                    // destination.
                    R.id.dailySpreadFragmentNY
                else
                    R.id.dailySpreadFragment
            // </editor-fold>
            val pendingIntent: PendingIntent? =
                NavDeepLinkBuilder(context).apply {
                    // The builder opens the app's activity with nav_graph at the chosen
                    // destination and passes the bundle as its arguments.
                    setGraph(R.navigation.nav_graph)
                    setDestination(dailySpreadFragment)
                    setArguments(bundle)
                }.createPendingIntent()

            // Both layouts get the same title and text, but the collapsed one shows the small card
            // drawable and the expanded one the full image.
            val notificationLayout =
                RemoteViews(context.packageName, R.layout.notification)
            val notificationLayoutExpanded =
                RemoteViews(context.packageName, R.layout.notification_expanded)

            notificationLayout.setTextViewText(
                R.id.notification_title,
                spreadTitle
            )
            notificationLayout.setTextViewText(
                R.id.notification_info,
                bigText
            )
            notificationLayout.setImageViewResource(
                R.id.notification_image, iconId
            )

            notificationLayoutExpanded.setTextViewText(
                R.id.notification_title,
                spreadTitle
            )
            notificationLayoutExpanded.setTextViewText(
                R.id.notification_info,
                bigText
            )
            notificationLayoutExpanded.setImageViewResource(
                R.id.notification_image, imageId
            )

            // PRIORITY_HIGH governs on versions before API 26. From API 26 the channel's
            // IMPORTANCE_HIGH applies instead.
            var builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(iconId)
                .setCustomContentView(notificationLayout)
                .setCustomBigContentView(notificationLayoutExpanded)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)

            // cancelAll removes every notification this app currently shows, so only the newest
            // daily card stays visible.
            NotificationManagerCompat.from(context).cancelAll()
            with(NotificationManagerCompat.from(context)) {
                val notification = builder.build()
                // With auto-cancel set, the notification is dismissed when the user taps it. The
                // fixed id 123 means a later post under the same id replaces this one.
                notification.flags = Notification.FLAG_AUTO_CANCEL
                notify(123, notification)
            }

            // The event is logged only after notify has been called, so each log matches one
            // posted notification.
            Common.logEvent(context, "DailyNotificationShow")
        }

        /**
         * Calling this again with the same id only updates the name and description. The
         * importance set at first creation stays.
         */
        fun createNotificationChannel(context: Context) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = context.getString(R.string.notifications_channel_name)
                val descriptionText = context.getString(R.string.notifications_channel_description)
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                    description = descriptionText
                }
                // Register the channel with the system
                val notificationManager: NotificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }
        }

        /**
         * On API 33+ it acts only when POST_NOTIFICATIONS is not yet granted. If the system
         * reports that a rationale should be shown, a dialog explains first and the request runs
         * on OK. Otherwise the request runs directly, and request code 1 is what the activity's
         * permission result callback receives. Below API 33 it does nothing.
         */
        fun requestPermission(activity: Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    if (activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        // Ask the user first and request the permission again after confirmation
                        Common.alertDialog(
                            activity,
                            activity.getString(R.string.SPREAD_TITLE_1),
                            activity.getString(R.string.DAILY_NOTIFICATIONS_WOULD_YOU_LIKE_TO_RECEIVE),
                            activity.getString(R.string.OK),
                            {
                                activity.requestPermissions(
                                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                                    1
                                )
                            }
                        )
                    } else {
                        activity.requestPermissions(
                            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                            1
                        )
                    }
                }
            }
        }
    }
}
