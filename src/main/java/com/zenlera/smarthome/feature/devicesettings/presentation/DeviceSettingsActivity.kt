/*
 * Shows the Compose settings screen for one device, whose id comes from the launching intent and
 * falls back to 0 when the extra is missing. That id goes to the view model and to both ways out:
 * the options screen and the device info screen. When the options screen returns the delete-device
 * result code, the coordinator sends the user to the device list.
 */
package com.zenlera.smarthome.feature.devicesettings.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.DeviceSettingsCoordinator
import unnamed.DeviceSettingsScreen
import unnamed.DeviceSettingsViewModel
import unnamed.SettingsOptionsActivity

class DeviceSettingsActivity : BaseActivity() {

    /**
     * Lazy, so the intent extra is read on first use, after the activity has its intent.
     */
    private val deviceId: Long by lazy { intent.getLongExtra(DEVICE_ID_EXTRA_KEY, DEFAULT_VALUE.toLong()) }
    private val viewModel: DeviceSettingsViewModel by viewModel {
        parametersOf(deviceId)
    }
    /**
     * Registered as a field so it exists before the activity starts, which the result API
     * requires; any other result code is ignored.
     */
    private val deleteDeviceResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == SettingsOptionsActivity.RESULT_CODE_DELETE_DEVICE_OPTION_SELECTED) {
            coordinator.navigateToDevices()
        }
    }
    private val coordinator: DeviceSettingsCoordinator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            DeviceSettingsScreen(
                viewModel = viewModel,
                showOverview = ::showOverview,
                onBackPressed = ::finish,
                onActionsClicked = ::openSettingsOptionsScreen,
            )
        }
    }

    /**
     * Runs on every start, so settings reload after returning from the options or info screen.
     */
    override fun onStart() {
        super.onStart()
        // Runs in the view model's own scope
        viewModel.loadSettings()
    }

    private fun openSettingsOptionsScreen() {
        val intent = SettingsOptionsActivity.getIntent(this, deviceId)
        deleteDeviceResultLauncher.launch(intent)
    }

    private fun showOverview() {
        coordinator.navigateToDeviceInfo(deviceId)
    }

    companion object {
        const val DEVICE_ID_EXTRA_KEY = "id_extra"

        const val DEFAULT_VALUE = 0
    }
}
