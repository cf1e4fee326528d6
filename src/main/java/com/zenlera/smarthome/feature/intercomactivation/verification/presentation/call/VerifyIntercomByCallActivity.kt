/*
 * Screen where the user enters a code to verify an intercom by call. It reads three intent extras,
 * builds its view model from them, and sends code entry, resend and back taps to that view model.
 * It then collects four view-model streams in the activity's lifecycle scope, and clears the
 * entered code each time it resumes.
 */
package com.zenlera.smarthome.feature.intercomactivation.verification.presentation.call

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.intercomactivation.databinding.ActivityVerifyIntercomByCallBinding
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.VerifyIntercomByCallViewModel
import unnamed.applyEdgeToEdgeOrFallback
import unnamed.setOnClick
import unnamed.viewBinding

class VerifyIntercomByCallActivity : BaseActivity(R.layout.activity_verify_intercom_by_call) {

    private val binding by viewBinding(ActivityVerifyIntercomByCallBinding::class.java)

    /**
     * The three extras are lazy, so they are only read when first used; in practice that happens
     * when the view-model factory below runs.
     */
    private val resendDelay by lazy {
        requireIntentExtra(
            extra = VerifyCallIntents.CALL_NUMBER_RESEND_DELAY,
        )
    }

    private val callNumber by lazy {
        requireIntentExtra(
            extra = VerifyCallIntents.CALL_NUMBER,
        )
    }

    private val codeTimer by lazy {
        requireIntentExtra(
            extra = VerifyCallIntents.CALL_VERIFICATION_CODE_TIMER,
        )
    }

    /**
     * The factory lambda reads resendDelay, callNumber and codeTimer, which forces all three lazy
     * extras.
     */
    private val viewModel by viewModel { VerifyIntercomByCallViewModel(resendDelay, callNumber, codeTimer) }

    private val phoneNumberFormatter by lazy { PhoneNumberFormatter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyEdgeToEdgeOrFallback()
        binding.toolbar.applyIntercomActivationInsets()
        binding.requestCodeAgainButton.applyIntercomActivationInsets()

        with(binding) {
            // Verification starts only when the code input reports that entry is finished, and it
            // sends the whole code at once.
            codeInput.setCodeDoneCallback {
                viewModel.verify(codeInput.code)
            }
            requestCodeAgainButton.setOnClick { viewModel.resend() }
            toolbar.leftButton.setOnClick { viewModel.navigateBack() }
        }

        // Each stream gets its own launch so the four collections run side by side; calls made in
        // one coroutine would run one after another. Launches in lifecycleScope are cancelled when
        // the activity is destroyed.
        lifecycleScope.launch {
            viewModel.verificationResult.collectVerificationResult(this@VerifyIntercomByCallActivity)
        }

        lifecycleScope.launch {
            viewModel.resendDelay.collectResendDelay(this@VerifyIntercomByCallActivity)
        }

        lifecycleScope.launch {
            viewModel.callNumber.collectCallNumber(this@VerifyIntercomByCallActivity)
        }

        lifecycleScope.launch {
            viewModel.codeTimer.collectCodeTimer(this@VerifyIntercomByCallActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, so digits typed earlier
        // are not left in the field.
        binding.codeInput.clearCode()
    }
}
