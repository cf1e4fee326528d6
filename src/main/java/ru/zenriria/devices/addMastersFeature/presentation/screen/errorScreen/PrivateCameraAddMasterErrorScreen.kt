/*
 * Shows the error page of the private camera add master and drives its retry and close actions. It
 * reuses the shared install-page layout, so it first hides the widgets it doesn't need. The order
 * is fonts, then visibility reset, then texts, listeners and observers. Close finishes the hosting
 * activity, and retry goes to the view model. The fragment observes the view model's error text
 * and its in-progress flag, and the flag shows or hides a waiting dialog.
 */
package ru.zenriria.devices.addMastersFeature.presentation.screen.errorScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.zenlera.smarthome.BuildConfig
import com.zenlera.smarthome.R

import kotlinx.android.synthetic.main.devices_device_install_page_fragment.view.*

import org.koin.android.ext.android.getKoin

import ru.zenriria.common.AppId
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visible
import ru.zenriria.devices.addMastersFeature.presentation.PrivateCameraAddMasterActivity
import ru.zenriria.devices.addMastersFeature.presentation.PrivateCameraAddMasterAlertFactory

class PrivateCameraAddMasterErrorScreen : Fragment() {
    /**
     * Resolved from Koin's root scope on first access. The lazy has no thread synchronization, so
     * it should only be read on the main thread.
     */
    private val viewModel: PrivateCameraAddMasterErrorViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()._scopeRegistry.rootScope.get(
            PrivateCameraAddMasterErrorViewModel::class, null, null
        )
    }

    private var dialogAlert: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.devices_device_install_page_fragment,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFontToViews()
        // Runs before initUI because the shared layout starts with widgets for other install
        // steps. initUI then only fills in the parts left visible.
        clearView()
        initUI()
    }

    private fun setFontToViews() {
        context?.let {
            // Custom fonts are applied only in the NTK build. Other builds keep the layout's
            // default typefaces.
            if (BuildConfig.APP_ID == AppId.NTK) {
                val affect = ResourcesCompat.getFont(it, R.font.affect)
                val affectBold = ResourcesCompat.getFont(it, R.font.affect_bold)
                requireView().title.typeface = affectBold
                requireView().buttonView.typeface = affect
            }
        }
    }

    private fun clearView() {
        requireView().close.visible()
        requireView().editSerialNumber.gone()
        requireView().serialNumberTil.gone()
        requireView().statusSerialNumber.gone()
        requireView().buttonView.visible()
        requireView().secondaryButtonView.gone()
        requireView().progressBarLayout.gone()
        requireView().progressBackground.gone()
        requireView().progressLoader.gone()
        requireView().progressText.gone()
        requireView().errorMessage.gone()
        requireView().instruction.gone()
        // The timer is blanked rather than hidden, so it may still take up space in the layout.
        requireView().timerCountDown.text = EMPTY_STRING
        requireView().openSettingsDevice.gone()
        requireView().title.visible()
        requireView().text.visible()
        requireView().image.visible()
    }

    private fun initUI() {
        requireView().title.text =
            context?.getString(R.string.devices_open_sensor_livicom_title_error_activation) ?: EMPTY_STRING
        requireView().text.text = ERROR_MESSAGE_DEFAULT_TEXT
        requireView().buttonView.text =
            context?.getString(R.string.devices_page_retry) ?: EMPTY_STRING
        requireView().image.setImageResource(R.drawable.devices_error_activate)
        requireView().close.onClick {
            closeAddMaster()
        }
        requireView().buttonView.onClick {
            viewModel.clickOnRepeatButton()
        }

        viewModel.errorMessage().observe(viewLifecycleOwner, {
            // A blank message, such as one of only spaces, falls back to the built-in default
            // text.
            requireView().text.text = if (it.isNotBlank()) it else ERROR_MESSAGE_DEFAULT_TEXT
        })

        // A new view can be created while the fragment lives on. Dismissing the dialog from the
        // earlier view keeps it from staying on screen after its reference is replaced.
        dialogAlert?.dismiss()
        context?.let {
            dialogAlert = PrivateCameraAddMasterAlertFactory().waitAlertForAddCamera(it)
        }

        // If context was null above, dialogAlert is null, or a dismissed one from an earlier view,
        // and progress changes show nothing.
        viewModel.isRepeatAddingInProgress().observe(viewLifecycleOwner, { isActive ->
            dialogAlert?.also {
                if (isActive) it.show() else it.dismiss()
            }
        })
    }

    /**
     * Does nothing if the fragment is hosted by any other activity.
     */
    private fun closeAddMaster() {
        (activity as? PrivateCameraAddMasterActivity)?.finish()
    }

    /**
     * Dismissed here as well, so the dialog is not left attached after the fragment is destroyed.
     */
    override fun onDestroy() {
        dialogAlert?.dismiss()
        super.onDestroy()
    }

    companion object {
        private const val EMPTY_STRING = ""

        private const val ERROR_MESSAGE_DEFAULT_TEXT =
            "Произошла техническая ошибка, чтобы повторить нажмите \"Попробовать снова\""

        fun newInstance(): PrivateCameraAddMasterErrorScreen =
            PrivateCameraAddMasterErrorScreen()
    }
}
