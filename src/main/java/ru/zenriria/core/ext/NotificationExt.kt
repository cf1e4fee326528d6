package ru.zenriria.core.ext

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Takes the notification with this id off the status bar.
 */
fun Context.removeNotification(id: Int) {
    NotificationManagerCompat.from(this).cancel(id)
}
