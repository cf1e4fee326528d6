/*
 * Shows the camera volume settings screen in Compose. It passes the VolumeSettings taken from the
 * launching intent both to the screen and, through Koin, to its view model. A back press simply
 * finishes the activity.
 */
package com.zenlera.smarthome.feature.volume.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity

class CameraVolumeSettingsActivity : BaseActivity() {

    private val volumeSettings: VolumeSettings by intentExtra()

    /**
     * Koin builds the view model on first access, with volumeSettings as its constructor
     * parameter.
     */
    private val viewModel: CameraVolumeSettingsViewModel by viewModel {
        parametersOf(volumeSettings)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContent {
            VolumeSettingsScreen(
                viewModel = viewModel,
                volumeSettings = volumeSettings,
                onBackPress = { finish() }
            )
        }
    }
}
