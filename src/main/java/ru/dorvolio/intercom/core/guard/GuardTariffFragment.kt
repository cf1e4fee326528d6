/*
 * Shows a dialog with guard tariff info, where tapping the phone tail opens the dialer and a close
 * icon dismisses it. The dialog fills the screen width and its height follows the content.
 */
package ru.dorvolio.intercom.core.guard

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment

import com.zenlera.smarthome.R

import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.setClickableTail

class GuardTariffFragment: AppCompatDialogFragment() {

    companion object {
        fun build(): GuardTariffFragment {
            return GuardTariffFragment()
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached. The window width is set in onCreate
        // so the dialog spans the full width while its height wraps the content.
        return object : Dialog(activity!!) {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.guard_info_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val phone = getString(R.string.phone)
        // The phone string is passed with guard_tariffs to setClickableTail. Its lambda starts
        // ACTION_DIAL with a tel: URI, which only opens the dialer prefilled with the number
        // rather than placing the call.
        requireView().findViewById<TextView>(R.id.tariffInfo).apply {
            setClickableTail(R.string.guard_tariffs, arrayOf(phone)){
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phone")
                startActivity(intent)
            }
        }

        requireView().findViewById<ImageView>(R.id.close).onClick {
            dismiss()
        }
    }
}
