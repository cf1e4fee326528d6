/*
 * Shows the screen for creating a temporary pass with a Koin-provided view model. Back presses go
 * to that view model. The activity closes itself whenever the view model's finishEvent emits while
 * it is started.
 */
package com.zenlera.smarthome.feature.accesskeys.presentation.templink.create

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseActivity
import unnamed.CreateTempPassViewModel
import unnamed.ScreenOptions

class CreateTempPassActivity : BaseActivity() {

    companion object {
        const val requestCode = 0
    }

    /**
     * Obtained without parameters, unlike the settings activities, so it does not read any intent
     * extras.
     */
    val viewModel: CreateTempPassViewModel by viewModel()

    private val props by lazy { buildProps() }

    private val screenOptions = ScreenOptions(23)

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Because this callback is always enabled, the activity never finishes on back by itself,
        // and only finishEvent closes it.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBackPressed()
            }
        })
        setContent {
            CreateTempPassScreen(viewModel = viewModel, props = props)
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every emission finishes the activity, whatever value it carries.
                viewModel.finishEvent.collect {
                    finish()
                }
            }
        }
    }
}
