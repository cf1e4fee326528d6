/*
 * Dialog fragment that only inflates the fail layout. It wires no listeners and takes no
 * arguments, so buildDialog just returns a new instance.
 */
package ru.dorvolio.intercom.domophone.ui_activation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.zenlera.smarthome.R

class FailDialog : AppCompatDialogFragment() {

    companion object {
        fun buildDialog(): FailDialog {
            return FailDialog()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.active_domofon_dialog_fail, container, false)
    }

}
