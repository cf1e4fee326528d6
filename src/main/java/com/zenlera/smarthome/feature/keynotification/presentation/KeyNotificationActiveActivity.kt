/*
 * Hosts the Compose screen for an active key notification. It tells the view model whether this is
 * a fresh creation before the UI is built.
 */
package com.zenlera.smarthome.feature.keynotification.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import keynotification.KeyNotificationActiveViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class KeyNotificationActiveActivity : AppCompatActivity() {
    /**
     * The view model comes from Koin and lives past configuration changes, so the flag below keeps
     * it from treating a recreation as a new opening.
     */
    private val viewModel: KeyNotificationActiveViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh start (no saved state) counts as the screen being opened
        viewModel.onScreenCreated(savedInstanceState == null)
        enableEdgeToEdge()
        setContent {
            KeyNotificationActiveScreen(viewModel)
        }
    }
}
