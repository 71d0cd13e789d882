/*
 * Small helpers shared across the app. The content language is the default locale's language, so a
 * German locale gives "de". Events are logged under the tag EVENTS with the package name, and the
 * alert dialog's positive button runs the given callback.
 */
package com.vellevo.len.common

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.Log

import java.util.Locale

object Common {
    /** The language of the content to show, such as "en" for English. */
    fun getLangCode(): String = Locale.getDefault().language

    fun logEvent(context: Context, name: String) {
        Log.i("EVENTS", "${context.packageName}: $name")
    }

    fun alertDialog(activity: Activity, title: String, message: String, okText: String, onOk: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(okText) { _, _ -> onOk() }
            .show()
    }
}
