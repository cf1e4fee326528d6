package ru.zenriria.core.ext

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.appcompat.app.AlertDialog

/**
 * Builds the text of a dialog from parts: spannable { normal("...") }.
 */
fun spannable(build: SpannableStringBuilder.() -> Unit): Spannable =
    SpannableStringBuilder().apply(build)

/**
 * Adds the text without styling.
 */
fun SpannableStringBuilder.normal(text: CharSequence): SpannableStringBuilder = append(text)

/**
 * A dialog with one button; the action runs when it is pressed.
 */
fun Context.alert(
    title: String,
    message: CharSequence,
    positiveButtonText: String,
    positiveButtonAction: () -> Unit
) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonText) { _, _ -> positiveButtonAction() }
        .show()
}
