/*
 * Shows the re-login layout with an ok button and a dismiss button. buildDialog stores the two
 * callbacks on a new instance, and onViewCreated wires each button to run its callback, when one
 * is set, and then dismiss the dialog. The callbacks are plain fields, not fragment arguments, so
 * an instance the framework recreates has none and its buttons only dismiss.
 */
package ru.dorvolio.intercom.domophone.ui_activation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatDialogFragment
import com.zenlera.smarthome.R

class ReLoginDialog : AppCompatDialogFragment() {

    /**
     * Set only through buildDialog; a click before they are assigned only
     * closes the dialog.
     */
    private lateinit var clickDismiss: () -> Unit
    private lateinit var clickOk: () -> Unit

    companion object {
        /**
         * clickFunction is run by the ok button, and dismissFunction by the dismiss button.
         */
        fun buildDialog(clickFunction: () -> Unit, dismissFunction: () -> Unit): ReLoginDialog {
            return ReLoginDialog().apply {
                clickOk = clickFunction
                clickDismiss = dismissFunction
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activate_domofon_dialog_relogin, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback runs before dismissal, and the ?. call skips dismissal when no dialog
        // exists.
        requireView().findViewById<Button>(R.id.domophone_dialog_button_ok).setOnClickListener {
            if (::clickOk.isInitialized) clickOk.invoke()
            dialog?.dismiss()
        }

        requireView().findViewById<Button>(R.id.domophone_dialog_button_dismiss).setOnClickListener {
            if (::clickDismiss.isInitialized) clickDismiss.invoke()
            dialog?.dismiss()
        }
    }
}
