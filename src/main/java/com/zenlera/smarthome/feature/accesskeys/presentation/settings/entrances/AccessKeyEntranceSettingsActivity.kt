/*
 * Hosts the access-key entrance settings screen in Compose and routes back presses to its view
 * model. The view model is built from the intent extras through Koin. While the activity is at
 * least started, it collects the view model's events and opens the SMS share flow for each
 * ShareViaSms event.
 */
package com.zenlera.smarthome.feature.accesskeys.presentation.settings.entrances

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.AppUpdateManagerHelper
import unnamed.BaseActivity

class AccessKeyEntranceSettingsActivity : BaseActivity() {

    companion object {
        const val requestCode = 0
    }

    private val props by lazy { buildProps() }

    /**
     * Koin passes the launching intent's extras to the view model factory on first access, so the
     * extras decide which entrance data the screen shows.
     */
    private val viewModel: AccessKeyEntranceSettingsViewModel by viewModel { parametersOf(intent.extras) }

    private val helper = AppUpdateManagerHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // The enabled callback intercepts every back press, so closing or navigating back is left
        // entirely to the view model.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBackPressed()
            }
        })

        setContent {
            AccessKeyEntranceSettingsScreen(viewModel = viewModel, props = props)
        }

        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on the next
            // start, so events are never handled while the screen is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only ShareViaSms is acted on, and every other event type is ignored here.
                viewModel.events.collect { event ->
                    if (event is AccessKeyEntranceSettingsEvent.ShareViaSms) {
                        AccessKeysNavigator.startTempLinkSms(this@AccessKeyEntranceSettingsActivity, event.link)
                    }
                }
            }
        }
    }
}
