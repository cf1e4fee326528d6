/*
 * Shows the wait layout with one button. buildDialog stores a callback on a new instance, and the
 * button runs it, when it is set, and then dismisses the dialog. The callback is a plain field,
 * not a fragment argument, so the button of a recreated instance only dismisses.
 */
package ru.dorvolio.intercom.domophone.ui_activation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatDialogFragment
import com.zenlera.smarthome.R

class WaitDialog : AppCompatDialogFragment() {

    private lateinit var buttonClick: () -> Unit

    companion object {
        fun buildDialog(function: () -> Unit): WaitDialog {
            return WaitDialog().apply {
                buttonClick = function
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activate_domofon_dialog_wait, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.domophone_dialog_button).setOnClickListener {
            // Without buildDialog the field stays unassigned, and this check keeps the click from
            // throwing.
            if (::buttonClick.isInitialized) buttonClick.invoke()
            dialog?.dismiss()
        }
    }
}
