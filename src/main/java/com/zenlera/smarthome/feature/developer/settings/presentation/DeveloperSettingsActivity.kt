/*
 * Developer settings screen that sends each button click to DeveloperSettingsViewModel and copies
 * the view model's flows into views. Each flow is collected in its own lifecycleScope coroutine
 * under repeatOnLifecycle(STARTED). Collection stops whenever the activity drops below STARTED,
 * and the collecting block runs again from the start when the activity returns to STARTED. The
 * activity keeps no state of its own besides the binding and the view model. It only renders what
 * the flows emit: the counter view's visibility, button and label texts, toasts and the avatar.
 */
package com.zenlera.smarthome.feature.developer.settings.presentation

import android.os.Bundle
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.developer.databinding.ActivityDeveloperSettingsBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DeveloperSettingsViewModel
import unnamed.BaseActivity
import unnamed.setOnClick
import unnamed.setupSystemWindowInsets
import unnamed.setupSystemWindowInsetsHidingKeyboard
import unnamed.viewBinding

internal class DeveloperSettingsActivity : BaseActivity(R.layout.activity_developer_settings) {

    private val binding by viewBinding(ActivityDeveloperSettingsBinding::bind)
    /**
     * Koin's viewModel delegate resolves the view model lazily on first use and keeps it in this
     * activity's ViewModelStore, so the same instance is kept across configuration changes.
     */
    private val viewModel by viewModel<DeveloperSettingsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolBar.leftButton.setOnClick { viewModel.onLeftButtonClicked() }
        setupSystemWindowInsets(3)
        binding.toolBar.setupSystemWindowInsetsHidingKeyboard { }

        binding.godFeatureCounterView.setOnClick { viewModel.onGodFeatureCounterClicked() }
        // Each flow needs its own launch because collect suspends for as long as the flow is
        // active. A second collect placed after this one in the same block would never be reached.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The androidx isVisible setter maps false to GONE rather than INVISIBLE, so a
                // hidden counter view takes no layout space.
                viewModel.isNextGodFeatureVisible.collect { binding.godFeatureCounterView.isVisible = it }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every value collected while the activity is STARTED produces one short toast.
                // Whether a value is shown again after the screen restarts depends on whether
                // godFeatureCounterText replays its last value to a new collector.
                viewModel.godFeatureCounterText.collect {
                    Toast.makeText(this@DeveloperSettingsActivity, it, Toast.LENGTH_SHORT).show()
                }
            }
        }

        binding.smartHomeStageButton.setOnClick { viewModel.onSmartHomeStageButtonClicked() }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.smartHomeStageText.collect { binding.smartHomeStageButton.text = it }
            }
        }

        binding.testPushButton.setOnClick { viewModel.onTestPushButtonClick() }
        binding.intercomActivationButton.setOnClick { viewModel.onOpenIntercomActivationButtonClick() }
        binding.loginButton.setOnClick { viewModel.onAuthByTokenButtonClick() }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.appVersionName.collect { binding.appVersionCode.text = it }
            }
        }
        binding.fcmToken.setOnClick { viewModel.getFCMToken() }

        binding.designsystemButton.setOnClick { viewModel.onDesignsSystemButtonClick() }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.userId.collect { binding.userId.text = it }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.userToken.collect { binding.userToken.text = it }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.userAvatar.collect { binding.userAvatar.load(it) }
            }
        }

    }
}
