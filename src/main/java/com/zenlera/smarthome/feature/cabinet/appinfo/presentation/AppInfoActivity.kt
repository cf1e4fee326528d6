/*
 * An about screen bound to AppInfoViewModel. Titles and the back button are set once in onCreate.
 * The version text and the privacy link's visibility follow the view model's state only while the
 * activity is at least STARTED. The link tap reads the state at click time rather than keeping a
 * copy.
 */
package com.zenlera.smarthome.feature.cabinet.appinfo.presentation

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.cabinet.databinding.ActivityAppInfoBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppInfoViewModel
import unnamed.BaseActivity
import unnamed.UrlOpener
import unnamed.viewBinding

/**
 * About the app, opened from the cabinet: the app version and the privacy policy link the entrypoint gave.
 */
class AppInfoActivity : BaseActivity(R.layout.activity_app_info) {

    private val binding by viewBinding(ActivityAppInfoBinding::bind)
    private val viewModel: AppInfoViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolBar.setTitle(getString(R.string.cabinet_title_about))
        binding.toolBar.leftButton.setOnClickListener { finish() }
        binding.appVersionView.setTitle(getString(R.string.cabinet_title_app_version))
        binding.documentsView.setTitle(getString(R.string.cabinet_title_documents))
        binding.privacyPolicyView.setTitle(getString(R.string.cabinet_title_privacy_policy))
        binding.privacyPolicyView.setOnClickListener {
            // A null link makes the tap do nothing; the view is hidden in that case anyway.
            viewModel.state.value.link?.let { UrlOpener.open(this, it) }
        }
        lifecycleScope.launch {
            // Collection stops below STARTED and begins again on return, so the views are not
            // updated while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    binding.appVersionView.setText(state.version)
                    // The container is nullable in the binding, so it is hidden only in layouts
                    // that have it, while the view itself is always toggled.
                    binding.privacyPolicyContainer?.isVisible = state.link != null
                    binding.privacyPolicyView.isVisible = state.link != null
                }
            }
        }
    }
}
