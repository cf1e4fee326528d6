/*
 * Screen for logging in with a token. AuthByTokenViewModel supplies the user id filter text, the
 * enabled state of the login button and the Intents to launch. The activity collects each of these
 * in a separate coroutine under repeatOnLifecycle(STARTED) and forwards the toolbar back click and
 * the login click to the view model.
 */
package com.zenlera.smarthome.feature.developer.settings.presentation.authByToken

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.developer.databinding.ActivityAuthByTokenBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseActivity
import unnamed.setOnClick
import unnamed.setupSystemWindowInsets
import unnamed.setupSystemWindowInsetsHidingKeyboard
import unnamed.viewBinding

internal class AuthByTokenActivity : BaseActivity(R.layout.activity_auth_by_token) {

    private val binding by viewBinding(ActivityAuthByTokenBinding::class.java)
    private val viewModel by viewModel<AuthByTokenViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolBar.leftButton.setOnClick { viewModel.onLeftButtonClicked() }
        setupSystemWindowInsets(3)
        binding.toolBar.setupSystemWindowInsetsHidingKeyboard { }


        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.userId.collect { binding.userId.filterText = it }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted Intent is started as soon as it arrives. Because collection only
                // runs while the activity is STARTED, no activity is launched from this screen
                // while it is in the background.
                viewModel.loginIntent.collect { startActivity(it) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The button follows whatever the view model emits; no enabled state is set on it
                // here before the first emission.
                viewModel.isLoginButtonEnabled.collect { binding.loginButton.isEnabled = it }
            }
        }
        binding.loginButton.setOnClick { viewModel.onLoginButtonClicked() }
    }
}
