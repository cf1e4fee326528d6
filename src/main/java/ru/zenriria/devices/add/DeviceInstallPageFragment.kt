/*
 * Renders one of two install pages for a controller or device from its arguments and runs that
 * page's backend calls. The arguments hold the content's enum name, a page position and an id. The
 * add page calls the interactor and then replaces itself in the activity's container with an
 * activation page carrying the returned id. The activation page sends the activation, then asks
 * whether the backend holds the item under the stored place id. Depending on the answer, it sends
 * the close code through the hosting DeviceInstallActivity or shows an error. All subscriptions
 * sit in one CompositeDisposable that is cleared with the view.
 */
package ru.zenriria.devices.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zenlera.smarthome.R
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.replaceFragment
import ru.zenriria.core.ext.visible
import ru.zenriria.core.ext.visibleOrGone
import ru.zenriria.devices.type.DeviceTypeActivity

/**
 * One page of the install flow. The first page asks to prepare the controller or device and adds it at the backend;
 * the second activates it (a controller by the code on its label) and, once the backend holds it activated, closes
 * the add screens with the close code.
 */
class DeviceInstallPageFragment : Fragment() {

    private val interactor: DeviceInstallInteractor by inject()
    private val storage: Storage by inject()
    /**
     * It is cleared in onDestroyView rather than disposed, so subscriptions still work if the view
     * is created again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Evaluated on each use; throws if the fragment is detached or hosted by a different activity.
     */
    private val installActivity get() = requireActivity() as DeviceInstallActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.devices_device_install_page_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name stored by newInstance. A missing argument throws at the !! and an unknown name
        // throws in valueOf.
        val type = DeviceInstallContent.valueOf(requireArguments().getString(TYPE)!!)
        // Position 0 is the add page. Any other value builds an activation page, because page()
        // and the click handler test only for 0.
        val page = page(type, requireArguments().getInt(POSITION))
        // Used only by activate; getInt returns 0 when the key is absent.
        val id = requireArguments().getInt(DEVICE_ID)

        // Hides the layout's unused views before this page's content is set; errorMessage stays
        // hidden until showError.
        HIDDEN_VIEWS.forEach { view.findViewById<View>(it).gone() }
        view.findViewById<TextView>(R.id.title).setText(page.title)
        view.findViewById<TextView>(R.id.text).setText(page.text)
        view.findViewById<ImageView>(R.id.image).setImageResource(page.image)
        // Only a controller's activation page takes the code from its label.
        val code = view.findViewById<EditText>(R.id.editSerialNumber)
        val askCode = type.isController && page.position == ACTIVATE_PAGE
        // The input layout and its field are toggled together, so a label never shows without its
        // field.
        view.findViewById<View>(R.id.serialNumberTil).visibleOrGone(askCode)
        code.visibleOrGone(askCode)
        // Finishes the install activity directly, without the close code that a successful
        // activation sends.
        view.findViewById<View>(R.id.close).onClick { installActivity.finish() }
        view.findViewById<Button>(R.id.buttonView).apply {
            setText(page.buttonText)
            onClick {
                // Each tap hides the previous error before the new request starts.
                view.findViewById<View>(R.id.errorMessage).gone()
                if (page.position == ADD_PAGE) add(type) else activate(type, id, code.text.toString(), page)
            }
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /** A controller is added to the selected place, a device to the controller the install screen was opened for. */
    private fun add(type: DeviceInstallContent) {
        // A controller needs its vendor from the enum. A device is added to the id the install
        // activity holds, and an answer without an id becomes BAD_ID.
        val added: Observable<Int> =
            if (type.isController) interactor.addController(type.controllerType!!).map { it.id ?: BAD_ID }
            else interactor.addDevice(installActivity.getDeviceId(), type.deviceType).map { it.id ?: BAD_ID }
        // On success the activation page for the new id replaces this page. An error shows the
        // throwable's message, or empty text if it has none.
        disposables.add(added.subscribe({ id ->
            installActivity.replaceFragment(newInstance(type, ACTIVATE_PAGE, id), R.id.container)
        }, { showError(it.message.orEmpty()) }))
    }

    private fun activate(type: DeviceInstallContent, id: Int, code: String, page: OnePage) {
        // Read at tap time, so the check uses whatever place is selected then.
        val placeId = storage.selectedPlaceId
        // For a controller, id is the controller itself. For a device, the activity's id is its
        // controller and id is the device.
        val controllerId = if (type.isController) id else installActivity.getDeviceId()
        // Each chain activates first, then asks the backend, so the emitted flag comes from the
        // check, not from the activation answer.
        val activated: Observable<Boolean> =
            if (type.isController) interactor.activateController(id, code).flatMap { interactor.isControllerAdded(placeId, id) }
            else interactor.activateDevice(controllerId, id).flatMap { interactor.isDeviceAdded(placeId, controllerId, id) }
        // A false check and any error both show the page's generic error text, not the server's
        // message.
        disposables.add(activated.subscribe({ added ->
            if (added) installActivity.sendResultActivity(DeviceTypeActivity.CLOSE_ADD_MASTER_CODE) else showError(page.errorMessage)
        }, { showError(page.errorMessage) }))
    }

    private fun showError(message: String) {
        // view is null after onDestroyView; a late error is then dropped.
        view?.findViewById<TextView>(R.id.errorMessage)?.apply {
            text = message
            visible()
        }
    }

    /**
     * Title, text and button depend on both the position and the controller flag, while the image
     * depends on the controller flag only.
     */
    private fun page(type: DeviceInstallContent, position: Int): OnePage {
        val error = getString(R.string.devices_install_error)
        // A SIREN on position 1 gets the device activation strings with the sensor image.
        val image = if (type.isController) R.drawable.devices_ntk_ic_device_controller_on else R.drawable.devices_ntk_ic_sensor_open_on
        return when {
            position == ADD_PAGE && type.isController -> OnePage(R.string.devices_install_controller_prepare_title,
                R.string.devices_install_controller_prepare_text, R.string.devices_install_add_button, image, type, error, position)
            position == ADD_PAGE -> OnePage(R.string.devices_install_device_prepare_title,
                R.string.devices_install_device_prepare_text, R.string.devices_install_add_button, image, type, error, position)
            type.isController -> OnePage(R.string.devices_install_controller_activate_title,
                R.string.devices_install_controller_activate_text, R.string.devices_install_activate_button, image, type, error, position)
            else -> OnePage(R.string.devices_install_device_activate_title,
                R.string.devices_install_device_activate_text, R.string.devices_install_activate_button, image, type, error, position)
        }
    }

    companion object {
        private const val TYPE = "TYPE"
        private const val POSITION = "POSITION"
        private const val DEVICE_ID = "DEVICE_ID"
        private const val ADD_PAGE = 0
        private const val ACTIVATE_PAGE = 1
        /**
         * Used when the backend's answer has no id.
         */
        private const val BAD_ID = -1

        /** The layout's views this flow does not use. */
        private val HIDDEN_VIEWS = listOf(
            R.id.instruction, R.id.statusSerialNumber, R.id.errorMessage, R.id.timerCountDown, R.id.openSettingsDevice,
            R.id.textOpenSettingsSequel, R.id.secondaryButtonView, R.id.progressBarLayout, R.id.progressBackground,
            R.id.progressLoader, R.id.progressBar, R.id.progressText
        )

        /** deviceId: on the activation page, the controller or device just added. */
        fun newInstance(type: DeviceInstallContent, position: Int, deviceId: Int) = DeviceInstallPageFragment().apply {
            // Only the enum name is stored. The fragment is rebuilt from it with valueOf after
            // recreation, so renaming a constant breaks restored pages.
            arguments = Bundle().apply {
                putString(TYPE, type.name)
                putInt(POSITION, position)
                putInt(DEVICE_ID, deviceId)
            }
        }
    }
}
