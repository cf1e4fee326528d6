/*
 * Shows a full-width dialog with tariff text whose tail dials a phone number, plus a close button.
 * onCreateDialog supplies the window sizing and onCreateView inflates the layout. onViewCreated
 * then wires both click actions onto the inflated views, so it relies on that lifecycle order.
 */
package ru.zenriria.devices.entity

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

import kotlin.TypeCastException

import com.zenlera.smarthome.R

import ru.dorvolio.intercom.core.App
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.setClickableTail

class GuardTariffFragment : AppCompatDialogFragment() {

    companion object {
        /**
         * Creates a fresh instance with no arguments bundle.
         */
        fun build(): GuardTariffFragment =
            GuardTariffFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(
            activity ?: throw TypeCastException("null cannot be cast to non-null type android.content.Context")
        ) {
            /**
             * Sizing is applied once the dialog is created: the window stretches to screen width,
             * and its height follows the content.
             */
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.devices_guard_info_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The phone string comes from a resource id held by the app's style attributes, so
        // different styles can show different numbers.
        val phone =
            getString(App.instance.styleDeviceInstallPageAttr.devicePhoneNumber)
        val tariffInfo: TextView = requireView().findViewById(R.id.tariffInfo)
        tariffInfo.setClickableTail(R.string.devices_guard_tariffs, arrayOf(phone)) {
            // ACTION_DIAL only fills the number into the dialer, and the user still has to place
            // the call.
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phone")
            }
            startActivity(intent)
        }

        val close: ImageView = requireView().findViewById(R.id.close)
        close.onClick {
            dismiss()
        }
    }
}
