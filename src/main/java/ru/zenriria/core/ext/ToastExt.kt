/*
 * Builds toasts from text or a string resource; the fragment versions go through the hosting
 * activity.
 */
package ru.zenriria.core.ext

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

fun Context.toast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

/**
 * Short duration by default; any Toast duration constant can be passed.
 */
fun Context.toast(@StringRes messageId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, messageId, duration).show()
}

/**
 * Shows nothing once the fragment has left its activity.
 */
fun Fragment.toast(message: CharSequence) {
    activity?.toast(message)
}

/**
 * Like the text version, this shows nothing when the fragment has no activity.
 */
fun Fragment.toast(@StringRes messageId: Int) {
    activity?.toast(messageId)
}
