package ru.zenriria.core.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.zenlera.smarthome.R

/**
 * Builds the text of a dialog from parts: spannable { normal("...") }.
 */
fun spannable(build: SpannableStringBuilder.() -> Unit): SpannableString =
    SpannableString(SpannableStringBuilder().apply(build))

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

/**
 * A dialog with an OK button; onDismiss runs whenever it closes, onCancelled when it is closed by
 * back or an outside tap.
 */
fun Context.alert(
    title: String,
    message: CharSequence,
    onDismiss: () -> Unit,
    onCancelled: () -> Unit
) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.ok, null)
        .setOnDismissListener { onDismiss() }
        .setOnCancelListener { onCancelled() }
        .show()
}

/**
 * A dialog with one button; onDismiss runs whenever it closes, after the button too.
 */
@JvmName("alertWithDismiss")
fun Context.alert(
    title: String,
    body: CharSequence,
    okBtn: String,
    onOkClicked: () -> Unit,
    onDismiss: () -> Unit
) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(body)
        .setPositiveButton(okBtn) { _, _ -> onOkClicked() }
        .setOnDismissListener { onDismiss() }
        .show()
}

/**
 * A dialog with an OK button that runs the action.
 */
fun Context.alert(
    title: String,
    message: CharSequence,
    onOkButtonClicked: () -> Unit
) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.ok) { _, _ -> onOkButtonClicked() }
        .show()
}

/**
 * A dialog with a positive button (OK unless named) and, when onNegative is given, a cancel
 * button that runs it.
 */
fun Context.alert(
    title: String,
    message: CharSequence,
    positiveText: String? = null,
    onPositive: () -> Unit = {},
    onNegative: (() -> Unit)? = null
) {
    val builder = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveText ?: getString(R.string.ok)) { _, _ -> onPositive() }
    if (onNegative != null) {
        builder.setNegativeButton(R.string.cancel) { _, _ -> onNegative() }
    }
    builder.show()
}

/**
 * A dialog without a title and with one button.
 */
fun Context.alert(
    message: CharSequence,
    buttonOkText: String,
    posAction: () -> Unit
) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(buttonOkText) { _, _ -> posAction() }
        .show()
}

/**
 * A dialog that cannot be closed by the user: the caller shows and dismisses it.
 */
fun Context.waitAlert(message: String): AlertDialog =
    AlertDialog.Builder(this)
        .setMessage(message)
        .setCancelable(false)
        .create()

/**
 * Offers to copy the value; copying puts it on the clipboard and shows copiedText.
 */
fun Context.copyDialog(copyText: String, value: String, copiedText: String) {
    AlertDialog.Builder(this)
        .setTitle(value)
        .setItems(arrayOf(copyText)) { _, _ ->
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(copyText, value))
            toast(copiedText)
        }
        .show()
}

/**
 * Asks for a permission the app needs: the positive button leads to the settings.
 */
fun Context.permissionAlert(
    message: String,
    onPositive: () -> Unit,
    onNegative: () -> Unit,
    @DrawableRes icon: Int
) {
    AlertDialog.Builder(this)
        .setIcon(icon)
        .setMessage(message)
        .setPositiveButton(R.string.permissions_grant_button_text) { _, _ -> onPositive() }
        .setNegativeButton(R.string.cancel) { _, _ -> onNegative() }
        .show()
}

/**
 * Tells that a payment is needed. With a link the positive button opens it and a cancel button
 * is shown; without one the positive button only closes the dialog.
 */
fun Context.paymentAlert(message: String, paymentLink: String?) {
    val hasLink = !paymentLink.isNullOrEmpty()
    val builder = AlertDialog.Builder(this)
        .setTitle(R.string.payment_alert_string_title)
        .setMessage(message)
    if (hasLink) {
        builder.setPositiveButton(R.string.payment_alert_string_have_link_pos_button) { _, _ ->
            openUrlSafely(paymentLink!!)
        }
        builder.setNegativeButton(R.string.payment_alert_string_cancel_button, null)
    } else {
        builder.setPositiveButton(R.string.payment_alert_string_not_have_link_pos_button, null)
    }
    builder.show()
}

/**
 * A dialog with one text field; posAction gets its text. Done on the keyboard runs doneAction and,
 * with closeOnDone, closes the dialog.
 */
fun Context.alertWithEditText(
    textTopic: String,
    messageText: CharSequence,
    buttonOkText: String,
    posAction: (String) -> Unit,
    buttonCancelText: String,
    negAction: () -> Unit,
    closeOnDone: Boolean = false,
    doneAction: () -> Unit = {}
) {
    val dialog = editTextDialog(textTopic, messageText, buttonOkText, posAction, buttonCancelText, negAction)
    dialog.findViewById<EditText>(R.id.value)?.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            doneAction()
            if (closeOnDone) dialog.dismiss()
            true
        } else {
            false
        }
    }
}

/**
 * Asks for the password of the Wi-Fi network; posAction gets it.
 */
fun Context.connectToNetworkAlert(wifiSsid: String, posAction: (String) -> Unit) {
    val dialog = editTextDialog(
        wifiSsid,
        getString(R.string.input_wifi_ssid_and_password_title_password),
        getString(R.string.ok),
        posAction,
        getString(R.string.cancel),
        {}
    )
    dialog.findViewById<EditText>(R.id.value)?.inputType =
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
}

/**
 * Asks for a MAC address: upper case, at most maxLength characters.
 */
fun Context.inputMacAddressDialog(
    @StringRes title: Int,
    @StringRes hint: Int,
    @StringRes buttonOkText: Int,
    posAction: (String) -> Unit,
    @StringRes buttonCancelText: Int,
    negAction: () -> Unit,
    maxLength: Int
) {
    val dialog = editTextDialog(
        getString(title),
        getString(hint),
        getString(buttonOkText),
        posAction,
        getString(buttonCancelText),
        negAction
    )
    dialog.findViewById<EditText>(R.id.value)?.filters =
        arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(maxLength))
}

private fun Context.editTextDialog(
    title: String,
    hint: CharSequence,
    buttonOkText: String,
    posAction: (String) -> Unit,
    buttonCancelText: String,
    negAction: () -> Unit
): AlertDialog {
    val layoutDialog = LayoutInflater.from(this).inflate(R.layout.core_dialog_with_edit_text, null, false)
    val dialog = AlertDialog.Builder(this).setView(layoutDialog).create()

    layoutDialog.findViewById<TextView>(R.id.textTitle)?.text = title
    layoutDialog.findViewById<TextInputLayout>(R.id.messageTextFirst)?.hint = hint
    layoutDialog.findViewById<View>(R.id.messageTextSecond)?.gone()
    layoutDialog.findViewById<View>(R.id.valueSecond)?.gone()
    val editText = layoutDialog.findViewById<EditText>(R.id.value)

    layoutDialog.findViewById<TextView>(R.id.tvOk)?.apply {
        text = buttonOkText
        setOnClickListener {
            posAction(editText?.text?.toString().orEmpty())
            dialog.dismiss()
        }
    }
    layoutDialog.findViewById<TextView>(R.id.tvCancel)?.apply {
        text = buttonCancelText
        setOnClickListener {
            negAction()
            dialog.dismiss()
        }
    }
    dialog.show()
    return dialog
}
