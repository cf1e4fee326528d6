/*
 * Screen shown before call verification starts. Three intent extras give its title, body text and
 * button label, and these feed the view model. The button asks the view model to prepare
 * verification, and three coroutines collect the title, subtitle and prompt. Results from a
 * started activity are passed to the router.
 */
package com.zenlera.smarthome.feature.intercomactivation.verification.presentation.prepare

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.intercomactivation.databinding.ActivityPrepareCallVerificationBinding
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.ErrorSheetHelper
import unnamed.applyEdgeToEdgeOrFallback
import unnamed.setOnClick
import unnamed.viewBinding

class PrepareCallVerificationActivity : BaseActivity(R.layout.activity_prepare_call_verification) {

    private val binding by viewBinding(ActivityPrepareCallVerificationBinding::class.java)

    /**
     * Lazy, so the extra is read only when the view-model factory first runs.
     */
    private val titleText by lazy {
        requireIntentExtra(
            PrepareCallVerificationIntents.TITLE
        )
    }

    private val subtitleText by lazy {
        requireIntentExtra(
            PrepareCallVerificationIntents.TEXT
        )
    }

    private val requestCodeText by lazy {
        requireIntentExtra(
            PrepareCallVerificationIntents.BUTTON_TEXT
        )
    }

    /**
     * The arguments are positional: title, then text, then button label. Changing their order
     * changes which text goes where.
     */
    private val viewModel by viewModel {
        PrepareCallVerificationViewModel(titleText, subtitleText, requestCodeText)
    }

    /**
     * Built on first access. SYNCHRONIZED makes racing first accesses get one shared instance.
     */
    private val router by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { intercomActivationRouterProvider.router }

    /**
     * Registered during construction, before the activity is started, as AndroidX requires. Every
     * result is forwarded to the router unchanged.
     */
    private val callResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        router.setResult(result)
    }

    private val sheetHelper = ErrorSheetHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyEdgeToEdgeOrFallback()
        binding.toolBar.applyIntercomActivationInsets()
        binding.requestCodeButton.applyIntercomActivationInsets()
        binding.toolBar.leftButton.setOnClick { viewModel.navigateBack() }
        // Only this tap starts preparation. Nothing is requested automatically when the screen
        // opens.
        binding.requestCodeButton.setOnClick { viewModel.prepareForVerification() }
        // Three separate launches so the collections do not wait on each other. Each is cancelled
        // when the activity is destroyed.
        lifecycleScope.launch { viewModel.collectTitle() }
        lifecycleScope.launch { viewModel.collectSubtitle() }
        lifecycleScope.launch { viewModel.collectPrepareCodePrompt() }
    }
}
