/*
 * Builds the dialogs used while adding a private camera: a wait notice, an unsupported-auth error,
 * a prompt to join a Wi-Fi network, and text-entry prompts for a MAC address, a serial, or a
 * serial plus Wi-Fi password. Five of the public methods hand resource strings to context
 * extension helpers and forward whatever the user enters to the caller's callback. The two-field
 * prompt is assembled here from an inflated layout instead. The class keeps no state beyond one
 * constant, so its methods can be called in any order.
 */
package ru.zenriria.devices.addMastersFeature.presentation

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zenlera.smarthome.R
import com.google.android.material.textfield.TextInputLayout
import ru.zenriria.core.ext.alert
import ru.zenriria.core.ext.alertWithEditText
import ru.zenriria.core.ext.connectToNetworkAlert
import ru.zenriria.core.ext.inputMacAddressDialog
import ru.zenriria.core.ext.normal
import ru.zenriria.core.ext.spannable
import ru.zenriria.core.ext.visible
import ru.zenriria.core.ext.waitAlert

class PrivateCameraAddMasterAlertFactory {
    companion object {
        /**
         * Seventeen characters is six two-digit hex groups joined by five separators, as in
         * "AA:BB:CC:DD:EE:FF".
         */
        const val MAC_ADDRESS_LENGTH = 17
    }
    /**
     * This is the only method that returns the dialog, which leaves the caller holding a handle to
     * dismiss it.
     */
    fun waitAlertForAddCamera(
        context: Context
    ): AlertDialog = context.waitAlert(
        message = context.getString(R.string.add_master_private_camera_connect_to_wifi_screen_string_wait_alert_description)
    )

    fun errorAuthAlert(
        context: Context
    ) {
        // The OK action is empty, so this dialog only informs the user and triggers nothing
        // afterwards.
        context.alert(
            message = spannable {
                normal(context.getString(R.string.private_camera_add_master_auth_type_not_support_error_message))
            },
            buttonOkText = context.getString(R.string.ok),
            posAction = {}
        )
    }

    fun connectToNetworkAlert(
        context: Context,
        ssid: String,
        action: (String) -> Unit
    ) {
        context.connectToNetworkAlert(
            wifiSsid = ssid,
            posAction = { action.invoke(it) }
        )
    }

    fun opensAlertForInputMacAddress(
        context: Context,
        action: (String) -> Unit
    ) {
        // The entered string is passed to action unchanged, and its length is capped at
        // MAC_ADDRESS_LENGTH. Cancel does nothing.
        context.inputMacAddressDialog(
            title = R.string.camera_add_mac_title,
            hint = R.string.camera_add_mac_hint,
            buttonOkText = R.string.ok,
            posAction = { action.invoke(it) },
            buttonCancelText = R.string.cancel,
            negAction = { },
            maxLength = MAC_ADDRESS_LENGTH
        )
    }
    fun opensAlertForInputSerialAddress(
        context: Context,
        action: (String) -> Unit
    ) {
        // Only the OK button reaches action; the cancel and done callbacks are empty.
        context.alertWithEditText(
            textTopic = context.getString(R.string.private_camera_add_master_alert_for_input_serial_and_wifi_password_textTopic),
            messageText = spannable {
                normal(context.getString(R.string.private_camera_add_master_alert_for_input_serial_and_wifi_password_serial_messageText))
            },
            buttonOkText = context.getString(R.string.private_camera_add_master_alert_for_input_serial_and_wifi_password_buttonOkText),
            posAction = {
                action.invoke(it)
            },
            buttonCancelText = context.getString(R.string.private_camera_add_master_alert_for_input_serial_and_wifi_password_buttonCancelText),
            negAction = {},
            closeOnDone = true,
            doneAction = {}
        )
    }

    /**
     * The expression body evaluates to Unit, because alertWithTwiceEditText shows the dialog
     * itself and returns nothing.
     */
    fun opensAlertForInputSerialAddressAndWifiPassword(
        context: Context,
        action: (String, String) -> Unit
    ) = alertWithTwiceEditText(
        context = context,
        textTopic = context.getString(R.string.private_camera_add_master_alert_for_input_serial_and_wifi_password_textTopic),
        messageTextFirst = spannable {
            normal(context.getString(R.string.private_camera_add_master_alert_for_input_serial_and_wifi_password_serial_messageText))
        },
        messageTextSecond = spannable {
            normal(context.getString(R.string.private_camera_add_master_alert_for_input_serial_and_wifi_password_password_messageText))
        },
        buttonOkText = context.getString(R.string.private_camera_add_master_alert_for_input_serial_and_wifi_password_buttonOkText),
        posAction = { valueFirst, valueSecond ->
            action.invoke(valueFirst, valueSecond)
        },
        buttonCancelText = context.getString(R.string.private_camera_add_master_alert_for_input_serial_and_wifi_password_buttonCancelText)
    )

    /**
     * When buttonCancelText is null, the cancel button's text is set to null, which a TextView
     * shows as empty.
     */
    private fun alertWithTwiceEditText(
        context: Context,
        textTopic: String,
        messageTextFirst: SpannableString,
        messageTextSecond: SpannableString,
        buttonOkText: String = "ok",
        posAction: (String, String) -> Unit,
        buttonCancelText: String? = null
    ) {

        val builder: AlertDialog.Builder = AlertDialog.Builder(context)

        // The view is inflated with no parent, so the root's XML layout size is not applied.
        // setLayout after show() sets the width instead.
        val layoutDialog = LayoutInflater.from(context)
            .inflate(R.layout.core_dialog_with_edit_text, null, false)
        builder.setView(layoutDialog)
        // The dialog is created before the buttons are wired so that their click listeners can
        // capture it and dismiss it.
        val dialog: AlertDialog = builder.create()

        layoutDialog.findViewById<TextView>(R.id.textTitle)?.text = textTopic
        layoutDialog.findViewById<TextInputLayout>(R.id.messageTextFirst)?.hint = messageTextFirst
        layoutDialog.findViewById<TextInputLayout>(R.id.messageTextSecond)?.hint = messageTextSecond
        // Shows the second input container, which this dialog uses for the password.
        layoutDialog.findViewById<View>(R.id.messageTextSecond).visible()

        val editTextFirst = layoutDialog.findViewById<EditText?>(R.id.value)?.apply {
            inputType = InputType.TYPE_CLASS_TEXT
            // The AllCaps filter upper-cases the serial as it is typed, so "ab12" is entered as
            // "AB12".
            filters = arrayOf(InputFilter.AllCaps())
        }

        val editTextSecond = layoutDialog.findViewById<EditText?>(R.id.valueSecond)?.apply {
            inputType = InputType.TYPE_CLASS_TEXT
            // The second field is the Wi-Fi password, so it reaches posAction as typed.
        }

        layoutDialog.findViewById<TextView>(R.id.tvOk)?.apply {
            text = buttonOkText
            setOnClickListener {
                val textStringFirst = editTextFirst?.text
                val textStringSecond = editTextSecond?.text
                // If either field is missing from the layout, posAction is skipped, but the dialog
                // is still dismissed.
                if (textStringFirst != null && textStringSecond != null) {
                    posAction.invoke(textStringFirst.toString(), textStringSecond.toString())
                }
                dialog.dismiss()
            }
        }

        layoutDialog.findViewById<TextView>(R.id.tvCancel)?.apply {
            text = buttonCancelText
            setOnClickListener {
                dialog.dismiss()
            }
        }

        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Tapping outside the dialog does not close it. It stays cancelable, so the back button
        // still can.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // This is called after show() so that the full-width, content-height size applies to the
        // window the dialog has just created.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
