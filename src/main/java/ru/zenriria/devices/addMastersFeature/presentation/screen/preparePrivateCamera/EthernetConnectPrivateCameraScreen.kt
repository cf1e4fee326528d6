/*
 * Shows the ethernet-connection step of the private-camera add flow. The fragment inflates the
 * install-page layout. Once its view exists, onViewCreated tints the progress bar on old Android,
 * swaps fonts for one app build, hides every control this step does not use, and then fills in
 * text, image and click handlers. Each step reads view!!, so this order must stay inside or after
 * onViewCreated. The continue tap goes to the injected view model, and close finishes the host
 * activity.
 */
package ru.zenriria.devices.addMastersFeature.presentation.screen.preparePrivateCamera

import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.zenlera.smarthome.BuildConfig
import com.zenlera.smarthome.R

import kotlinx.android.synthetic.main.devices_device_install_page_fragment.view.*

import org.koin.android.ext.android.inject

import ru.zenriria.common.AppId
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visible
import ru.zenriria.devices.addMastersFeature.presentation.PrivateCameraAddMasterActivity

class EthernetConnectPrivateCameraScreen : Fragment() {

    private val viewModel: EthernetConnectPrivateCameraScreenViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.devices_device_install_page_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setColorProgressBar()

        setFontToViews()

        clearView()

        initUI()
    }

    /**
     * Below Lollipop (API 21) the indeterminate drawable is tinted with the primary colour by
     * multiplying; on newer versions the bar is left untouched.
     */
    private fun setColorProgressBar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            view!!.progressBar.indeterminateDrawable
                .setColorFilter(resources.getColor(R.color.color_primary), PorterDuff.Mode.MULTIPLY)
        }
    }

    /**
     * The four texts get the affect regular or bold fonts only when APP_ID equals AppId.NTK;
     * otherwise, or with no attached context, the layout's fonts stay.
     */
    private fun setFontToViews() {
        context?.let {
            if (BuildConfig.APP_ID == AppId.NTK) {
                val font = ResourcesCompat.getFont(it, R.font.affect)
                val bold = ResourcesCompat.getFont(it, R.font.affect_bold)
                view!!.textOpenSettingsSequel.typeface = font
                view!!.title.typeface = bold
                view!!.buttonView.typeface = font
                view!!.instruction.typeface = font
            }
        }
    }

    /**
     * The layout holds controls for several states, so the serial input, secondary button,
     * progress overlay, error, instruction and settings link are hidden explicitly. This leaves
     * close, title, text, image and the main button visible.
     */
    private fun clearView() {
        view!!.close.visible()
        view!!.editSerialNumber.gone()
        view!!.serialNumberTil.gone()
        view!!.statusSerialNumber.gone()
        view!!.buttonView.visible()
        view!!.secondaryButtonView.gone()
        view!!.progressBarLayout.gone()
        view!!.progressBackground.gone()
        view!!.progressLoader.gone()
        view!!.progressText.gone()
        view!!.errorMessage.gone()
        view!!.instruction.gone()
        view!!.timerCountDown.text = EMPTY_STRING
        view!!.openSettingsDevice.gone()
        view!!.title.visible()
        view!!.text.visible()
        view!!.image.visible()
    }

    private fun initUI() {

        // Falling back to EMPTY_STRING keeps these assignments valid if the fragment has no
        // context.
        view!!.title.text = context?.getString(R.string.private_camera_add_master_activity_text_title_ethernet_connect) ?: EMPTY_STRING
        view!!.text.text = context?.getString(R.string.private_camera_add_master_activity_text_description_ethernet_connect) ?: EMPTY_STRING
        view!!.buttonView.text = context?.getString(R.string.private_camera_add_master_activity_text_continue_button_text) ?: EMPTY_STRING
        view!!.image.setImageResource(R.drawable.device_install_page_image_states_camera_ethernet_connect)

        // The fragment does not advance the flow itself; the view model forwards the tap to the
        // user-input interactor.
        view!!.buttonView.onClick {
            viewModel.clickOnButton()
        }

        // Because of the as? cast, close does nothing when the fragment is hosted by any other
        // activity.
        view!!.close.onClick {
            (activity as? PrivateCameraAddMasterActivity)?.finish()
        }
    }

    companion object{

        const val EMPTY_STRING = ""

        /**
         * Takes no arguments, so the fragment carries no Bundle state.
         */
        fun newInstance(): EthernetConnectPrivateCameraScreen = EthernetConnectPrivateCameraScreen()
    }
}
