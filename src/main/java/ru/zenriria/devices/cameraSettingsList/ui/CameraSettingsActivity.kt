/*
 * Binds one camera's settings screen to its view model. onCreate turns off editing, calls
 * onAttachView and then observes the view model's streams: name and Wi-Fi, screen state, status
 * text and color, icon and Wi-Fi image picked from the injected theme, row visibility, guest mode,
 * errors, record mode and event parameters. Clicks open the Wi-Fi, sensitivity, tariff and event
 * parameter screens. The edit button toggles into editing, and while editing it sends the rename.
 * onResume is forwarded to the view model.
 */
package ru.zenriria.devices.cameraSettingsList.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.zenlera.smarthome.R
import kotlinx.android.synthetic.main.devices_camera_settings_list_activity.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.dorvolio.intercom.core.theme.CameraSettingsActivityTheme
import ru.zenriria.core.ext.alert
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visibleOrGone
import ru.zenriria.devices.cameraSenseSettings.ui.CameraSenseSettingsActivity
import ru.zenriria.devices.cameraSettingsList.CameraSettingsViewModel
import ru.zenriria.devices.cameraSettingsList.entity.CameraIconStatus
import ru.zenriria.devices.cameraWifiSettings.ui.CameraWifiSettingsActivity
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.choiceTariffPlanForPrivateCamera.ChoiceTariffPlanForSettingsActivity
import ru.zenriria.devices.entity.Record
import ru.zenriria.eventsParameters.EventsParametersActivity

/**
 * Settings of one of the user's cameras (the camera list's settings action): its icon and status, its name, which
 * the edit button lets the user change, its Wi-Fi network and the change of its tariff plan; its Wi-Fi, sensitivity
 * and event notification rows open their screens, and its record mode is shown.
 */
class CameraSettingsActivity : AppCompatActivity() {

    private val viewModel by viewModel<CameraSettingsViewModel>()
    private val theme: CameraSettingsActivityTheme by inject()
    /**
     * Lazy, so the intent is read only once the activity exists; a missing extra gives 0, and that
     * 0 is what every screen opened from here receives.
     */
    private val cameraId by lazy { intent.getIntExtra(CAMERA_ID, 0) }
    /**
     * While true, the name field is editable, the edit button sends the rename instead of starting
     * an edit, and settings updates leave the typed name alone.
     */
    private var isEditing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.devices_camera_settings_list_activity)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.camera_settings)
        // Starts read-only before any stream can set the name or the view state.
        showEditing(false)
        viewModel.onAttachView()

        viewModel.getCurrentSettings(cameraId).observe(this, Observer { settings ->
            if (settings == null) return@Observer
            // A settings refresh during editing would otherwise overwrite what the user is typing.
            if (!isEditing) cameraName.setText(settings.name)
            wifiName.text = settings.wifiName
        })
        viewModel.viewState.observe(this, Observer { showViewState(it) })
        viewModel.cameraStatus().observe(this, Observer {
            cameraStatus.text = it.status
            cameraStatus.setTextColor(ContextCompat.getColor(this, it.colorText))
        })
        viewModel.cameraIcon().observe(this, Observer {
            // Only CAMERA_ONLINE is left for else, so it gets the online icon.
            cameraIcon.setImageResource(when (it) {
                CameraIconStatus.CAMERA_OFFLINE -> theme.iconIsOffline
                CameraIconStatus.CAMERA_RECORD_ON -> theme.iconIsRecordOn
                else -> theme.iconIsOnline
            })
        })
        viewModel.cameraParametersIsBlocked().observe(this, Observer {
            // true means the camera's parameters are blocked, shown with the offline Wi-Fi image.
            wifiImage.setImageResource(if (it) theme.wifiImageIsCameraOffline else theme.wifiImageIsCameraOnline)
        })
        viewModel.visibilityOfCameraSettings().observe(this, Observer {
            parametersHeader.visibleOrGone(it.isHeaderVisible)
            wifiContainer.visibleOrGone(it.isWifiVisible)
            sensitivityButton.visibleOrGone(it.isSensitivityVisible)
        })
        viewModel.visibilityOfChangeTariffPlan().observe(this, Observer { changeTariffPlanButton.visibleOrGone(it) })
        // For guests the whole parent of the edit button is hidden, not just the button.
        viewModel.isGuest().observe(this, Observer { (editButton.parent as View).visibleOrGone(!it) })
        viewModel.showError().observe(this, Observer { showError(it) })
        viewModel.recordMode.observe(this, Observer {
            recordMode.setText(if (it == Record.RECORD_ON) R.string.camera_settings_record_on else R.string.camera_settings_record_off)
        })
        viewModel.eventParameters().observe(this, Observer { eventsParametersButton.visibleOrGone(it) })
        // The emitted value is destructured into source type and id for the events parameters
        // screen.
        viewModel.transitionToEventsParametersScreenForSelectedSource().observe(this, Observer { (type, id) ->
            EventsParametersActivity.start(this, type, id)
        })
        wifiContainer.onClick { CameraWifiSettingsActivity.start(this, cameraId) }
        sensitivityButton.onClick { CameraSenseSettingsActivity.start(this, cameraId) }
        eventsParametersButton.onClick { viewModel.goToEventsParametersForSelectedSourceScreen() }

        editButton.onClick {
            // The second tap sends the typed name but does not end editing; edit mode ends only
            // when RENAMED or CAMERA_DISABLED arrives through showViewState.
            if (isEditing) viewModel.renameCamera(cameraId, cameraName.text.toString()) else showEditing(true)
        }
        changeTariffPlanButton.onClick { ChoiceTariffPlanForSettingsActivity.start(this) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return true
    }

    private fun showViewState(state: CameraSettingsViewState) {
        when (state) {
            // Only re-enables the button; any edit in progress stays open.
            CameraSettingsViewState.CAMERA_ENABLED -> editButton.isEnabled = true
            // An offline camera cannot be renamed; an edit in progress is dropped.
            CameraSettingsViewState.CAMERA_DISABLED -> {
                showEditing(false)
                editButton.isEnabled = false
            }
            // Disabling the button while RENAMING keeps a second rename from being sent before the
            // first one is answered.
            CameraSettingsViewState.RENAMING -> editButton.isEnabled = false
            CameraSettingsViewState.RENAMED -> {
                editButton.isEnabled = true
                showEditing(false)
            }
        }
    }

    /**
     * Keeps isEditing, the field's enabled state and the button icon in step; the name field takes
     * focus only when editing starts.
     */
    private fun showEditing(editing: Boolean) {
        isEditing = editing
        cameraName.isEnabled = editing
        editButton.setImageResource(if (editing) theme.iconNameIsEditDone else theme.iconNameIsEdit)
        if (editing) cameraName.requestFocus()
    }

    private fun showError(message: String) {
        // The error is marked as on screen before the alert opens, and the mark is cleared in the
        // first of the two callbacks given to alert, so the view model can tell whether an error
        // is still showing.
        viewModel.updateErrorVisibilityStatus(true)
        alert("", message, { viewModel.updateErrorVisibilityStatus(false) }, {})
    }

    companion object {
        private const val CAMERA_ID = "CAMERA_ID"

        /**
         * Puts the camera id under the key that cameraId reads back.
         */
        fun start(context: Context, cameraId: Int) =
            context.startActivity(Intent(context, CameraSettingsActivity::class.java).putExtra(CAMERA_ID, cameraId))
    }
}
