/*
 * Screen that offers the ways to verify an intercom: by call, by key number, or by calling
 * support. Five intent extras supply the card titles and subtitles and are passed to the view
 * model. Taps on the cards and on the back button go straight to view-model navigation calls, and
 * one coroutine collects the screen state. Results from a started activity go to the router.
 */
package com.zenlera.smarthome.feature.intercomactivation.verification.presentation.choose

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.intercomactivation.databinding.ActivityChooseVerificationMethodBinding
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.applyEdgeToEdgeOrFallback
import unnamed.setOnClick
import unnamed.viewBinding

class ChooseVerificationMethodActivity : BaseActivity(R.layout.activity_choose_verification_method) {

    private val binding by viewBinding(ActivityChooseVerificationMethodBinding::class.java)

    /**
     * Each extra is lazy, so it is read only when the view-model factory below first asks for it.
     */
    private val verifyByCallCardTitle by lazy {
        requireIntentExtra(
            extra = ChooseVerificationIntents.VERIFY_BY_CALL_CARD_TITLE
        )
    }

    private val verifyByKeyNumberTitle by lazy {
        requireIntentExtra(
            extra = ChooseVerificationIntents.VERIFY_BY_KEY_NUMBER_TITLE
        )
    }

    private val verifyByCallSupportTitle by lazy {
        requireIntentExtra(
            extra = ChooseVerificationIntents.VERIFY_BY_CALL_SUPPORT_TITLE
        )
    }

    private val verifyByCallSupportSubtitle by lazy {
        requireIntentExtra(
            extra = ChooseVerificationIntents.VERIFY_BY_CALL_SUPPORT_SUBTITLE
        )
    }

    private val verifyByKeyNumberSubtitle by lazy {
        requireIntentExtra(
            extra = ChooseVerificationIntents.VERIFY_BY_KEY_NUMBER_SUBTITLE
        )
    }

    /**
     * Named arguments tie each extra to its parameter, because all five are passed the same way
     * and a swap in position would still compile.
     */
    private val viewModel by viewModel {
        ChooseVerificationMethodViewModel(
            verifyByCallCardTitle = verifyByCallCardTitle,
            verifyByKeyNumberTitle = verifyByKeyNumberTitle,
            verifyByCallSupportTitle = verifyByCallSupportTitle,
            verifyByCallSupportSubtitle = verifyByCallSupportSubtitle,
            verifyByKeyNumberSubtitle = verifyByKeyNumberSubtitle,
        )
    }

    /**
     * Created on first use, which is normally inside the result callback below. SYNCHRONIZED makes
     * concurrent first accesses share one instance.
     */
    private val router by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { intercomActivationRouterProvider.router }

    /**
     * Registered while the activity is being built, because AndroidX requires result launchers to
     * be registered before the activity is started. Every result is passed to the router
     * unchanged.
     */
    private val callResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        router.setResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyEdgeToEdgeOrFallback()
        binding.toolBar.applyIntercomActivationInsets()
        binding.cardContainer.applyIntercomActivationInsets()
        // Each card maps to exactly one navigation call. The view model decides where it leads.
        with(binding) {
            toolBar.leftButton.setOnClick { viewModel.navigateBack() }
            verifyByCallCard.setOnClick { viewModel.navigateToCallVerification() }
            verifyByKeyNumberCard.setOnClick { viewModel.navigateToCodeVerification() }
            verifyByCallSupportCard.setOnClick { viewModel.navigateToCallSupport() }
        }
        // Runs for as long as lifecycleScope lives and is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { viewModel.collectChooseMethodState() }
    }
}
