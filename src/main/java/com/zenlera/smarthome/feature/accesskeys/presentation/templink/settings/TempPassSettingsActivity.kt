/*
 * Shows the temporary pass settings screen, with a view model built from the intent extras through
 * Koin. Two independent coroutines collect from the view model while the activity is started. One
 * starts an in-app update check when a CheckUpdate event arrives, and the other finishes the
 * activity on finishEvent. The update result comes back through updateLauncher to the same helper
 * that started the check.
 */
package com.zenlera.smarthome.feature.accesskeys.presentation.templink.settings

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.AppUpdateManagerHelper
import unnamed.BaseActivity
import unnamed.ScreenOptions
import unnamed.TempPassSettingsViewModel

class TempPassSettingsActivity : BaseActivity() {

    companion object {
        const val requestCode = 0
    }

    private val helper = AppUpdateManagerHelper()

    private val props by lazy { buildProps() }

    val viewModel: TempPassSettingsViewModel by viewModel { parametersOf(intent.extras) }

    private val screenOptions = ScreenOptions(23)

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED. Registering later inside the event handler would throw.
     */
    private val updateLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        helper.updateActivityResultHandler(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            TempPassSettingsScreen(viewModel = viewModel, props = props)
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only CheckUpdate triggers work here. The helper gets the launcher so its result
                // returns to updateActivityResultHandler.
                viewModel.events.collect { event ->
                    if (event == TempPassSettingsEvent.CheckUpdate) {
                        helper.checkForUpdate(this@TempPassSettingsActivity, updateLauncher)
                    }
                }
            }
        }

        // A separate launch lets finishEvent be collected in parallel, so a slow events collector
        // cannot delay finishing.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest would cancel an unfinished handler on a new emission, but finish()
                // returns at once, so each emission still finishes the activity.
                viewModel.finishEvent.collectLatest {
                    finish()
                }
            }
        }
    }
}
