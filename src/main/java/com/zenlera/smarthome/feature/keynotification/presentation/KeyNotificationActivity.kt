/*
 * Hosts the key notification Compose screen and turns view model events into navigation. It
 * collects the view model's actions flow, and a SaveDeviceData event launches the key
 * configuration screen for a result. A result code of 1 is passed back to the view model as
 * OpenKeyActive. A fragment result from the Wi-Fi connection dialog under
 * "key_notifications_connect" is forwarded as a successful network connection.
 */
package com.zenlera.smarthome.feature.keynotification.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import keynotification.KeyNotificationViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class KeyNotificationActivity : AppCompatActivity() {

    val viewModel: KeyNotificationViewModel by viewModel()
    private val interactor: UserSettingsInteractor by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * The launcher is registered while the activity is being constructed, because registration has
     * to happen before the activity reaches the started state.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == 1) {
                viewModel.action(KeyNotificationAction.OpenKeyActive)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh start (no saved state) counts as the screen being opened
        viewModel.onScreenCreated(savedInstanceState == null)
        enableEdgeToEdge()
        // The collector is cancelled when the activity is destroyed, and each recreation starts a
        // new one in onCreate.
        lifecycleScope.launch {
            viewModel.actions.collect {
                // Only SaveDeviceData is handled here, and any other action from the flow is
                // dropped.
                when (it) {
                    is SaveDeviceData -> {
                        resultLauncher.launch(
                            ConfigurationKeyActivity.newIntent(
                                context = this@KeyNotificationActivity,
                                placeId = it.locationId,
                                deviceId = it.deviceId,
                                deviceUri = it.devicePhotoUri,
                                deviceName = it.deviceName,
                                devicePlaceName = it.devicePlaceName,
                            )
                        )
                    }
                }
            }
        }
        // The listener is tied to this activity's lifecycle, so results are delivered once it is
        // started and the listener is removed on destroy.
        supportFragmentManager.setFragmentResultListener(
            "key_notifications_connect",
            this,
        ) { _: String, bundle: Bundle ->
            viewModel.action(
                KeyNotificationAction.OnNetworkSuccessConnection(
                    networkId = bundle.getInt(KeyWifiConnectionDialog.REQUEST_ID),
                    backToKeyNotificationActive = bundle.getBoolean(KeyWifiConnectionDialog.BACK_TO_ACTIVE),
                )
            )
        }

        setContent {
            KeyNotificationScreen(viewModel)
        }
    }
}
