/*
 * Hosts the Compose camera record settings screen and gives it the view model, a state holder and
 * a callback that opens the system folder picker. The view model is built lazily from the intent
 * extras. The picked folder URI goes to its storageSelected together with the camera id.
 */
package com.zenlera.smarthome.feature.record.presentation

import android.os.Bundle
import com.zenlera.smarthome.R
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts.OpenDocumentTree
import androidx.lifecycle.lifecycleScope
import com.zenlera.smarthome.feature.devicesettings.databinding.ActivityCameraRecordSettingsBinding
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.CameraRecordSettingsScreen
import unnamed.CameraRecordSettingsStateHolder
import unnamed.CameraRecordSettingsViewModel
import unnamed.toSavedStateHandle
import unnamed.viewBinding

class CameraRecordSettingsActivity :
    BaseActivity(R.layout.activity_camera_record_settings)
{

    private val binding by viewBinding(ActivityCameraRecordSettingsBinding::bind)
    /**
     * Lazy, so the intent is read only on first access, which happens in onCreate.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        CameraRecordSettingsViewModel(
            savedStateHandle = intent.extras.toSavedStateHandle(),
            context = this
        )
    }
    private val launcher by lazy {
        val cameraId = viewModel.cameraId
        // cameraId is read once, at registration. A cancelled picker returns null and nothing is
        // sent.
        registerForActivityResult(OpenDocumentTree()) { uri ->
            uri?.let { viewModel.storageSelected(cameraId, uri) }
        }
    }
    private val stateHolder = CameraRecordSettingsStateHolder()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Result launchers must be registered before the activity reaches STARTED.
        launcher
        lifecycleScope.launch { viewModel.observeSettings() }

        setContent {
            CameraRecordSettingsScreen(
                viewModel = viewModel,
                stateHolder = stateHolder,
                launcher = {
                    launcher.launch(null)
                }
            )
        }
    }
}
