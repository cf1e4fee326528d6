/*
 * Shows the Compose do-not-disturb screen with a view model from Koin, passing finish as its close
 * action.
 */
package com.zenlera.smarthome.feature.dnd.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseActivity
import unnamed.DndScreen
import unnamed.DndViewModel

class DndActivity : BaseActivity() {
    private val viewModel: DndViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, in the same order as the device settings screen.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            DndScreen(viewModel, ::finish)
        }
    }
}
