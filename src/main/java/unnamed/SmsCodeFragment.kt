/*
 * Drives the SMS code entry screen. onViewCreated wires up the input, the buttons and the
 * view-model event observers, and the view model reports back through checkSmsCode and finish. A
 * broadcast receiver registered in onStart and removed in onStop fills in the code from retrieved
 * SMS messages. A 25-second timer fires timeoutEvents, whose observer restarts the timer, and the
 * timer is cancelled in onDestroy.
 */
package unnamed

import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope

import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.auth.databinding.FragmentCodeBinding
import com.google.android.gms.auth.api.phone.SmsRetriever

import java.util.Timer

import kotlin.concurrent.schedule

import kotlinx.coroutines.launch
import androidx.core.view.isVisible
import ru.zenriria.core.ext.onClick

class SmsCodeFragment : BaseFragment(R.layout.fragment_code) {

	private val timeoutDelay by lazy { 25000L }

	private val subtitleText by lazy { getString(R.string.sms_subtitle_text) }
	private val titleText by lazy { getString(R.string.code_screen_title) }
	private val binding by viewBinding(FragmentCodeBinding::bind)
	/**
	 * Created without synchronization on first access, which happens in onViewCreated.
	 */
	private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
		SmsCodeViewModel(lifecycle, ::checkSmsCode, ::finish)
	}
	private val smsReceiver = SmsReceiverImpl(::setSmsCodeAutofill)
	private var resendTimer: Timer? = null
	private val consentLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Starts SMS user consent with no sender filter; the success listener is empty.
		SmsRetriever.getClient(requireContext())
			.startSmsUserConsent(null)
			.addOnSuccessListener {  }
		with(binding) {
			toolbar.setupClickListener { finish() }
			requestCodeAgainButton.setupClickListener { resendSmsCode() }
			toolbar.setTitle(titleText)
			codeInput.setCodeDoneCallback(::checkSmsCode)
			requestCodeAgainButton.onClick { resendSmsCode() }
			toolbar.leftButton.onClick { finish() }
			noSmsCodeButton.onClick {
				codeInput.setCode("")
				// This fragment is removed and that one shown only when a fragment tagged with
				// LoginFragment's simple class name exists; otherwise the click only clears the
				// input.
				parentFragmentManager.findFragmentByTag(LoginFragment::class.java.simpleName)
					?.let {
						parentFragmentManager.beginTransaction().remove(this@SmsCodeFragment)
							.show(it).commit()
					}
			}
			viewModel.sentEvents
				.observe(viewLifecycleOwner, doOnce { startResendCodeTimer() })
			viewModel.timeoutEvents
				.observe(viewLifecycleOwner, doOnce { startResendCodeTimer() })
			viewModel.errorEvents
				.observe(viewLifecycleOwner, doOnce(::showError))
			viewModel.resendEvents
				.observe(viewLifecycleOwner, doOnce { resendSmsCode() })
			viewModel.loadingEvents
				.observe(viewLifecycleOwner, doOnce(::showLoading))
			viewModel.codeEvents
				.observe(viewLifecycleOwner, doOnce(::setSmsCode))
			viewModel.finishEvents
					.observe(viewLifecycleOwner, doOnce {
						finish()
					})
		}
	}

	override fun onStart() {
		super.onStart()
		CallTransitionHelper.registerReceiver(
					requireContext(),
					smsReceiver,
					IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
					true
			)
	}

	override fun onStop() {
		// Unregistered in onStop to match the registration in onStart, so the receiver is active
		// only while the fragment is started.
		requireContext().unregisterReceiver(smsReceiver)
		super.onStop()
	}

	override fun onDestroy() {
		// Cancelling here keeps a pending timer from firing timeoutEvents after the fragment is
		// destroyed.
		resendTimer?.cancel()
		super.onDestroy()
	}

	override fun onResume() {
		super.onResume()
		binding.codeInput.showKeyboard()
		// Runs on every resume, not only the first one.
		viewModel.viewModelScope.launch {
			refreshCode(viewModel)
		}
	}

	private fun startResendCodeTimer() {
		// Each call cancels the previous Timer and starts a new non-daemon one. Its task runs on
		// that timer's own thread, not the main thread.
		resendTimer?.cancel()
		resendTimer = Timer("Timer sent code", false).also {
			it.schedule(timeoutDelay) {
				// Its observer calls startResendCodeTimer, so each timeout schedules the next one
				// 25 seconds later.
				viewModel.timeoutEvents.trigger()
			}
		}
	}

	private fun checkSmsCode(code: String?) {
		// Null becomes an empty string and surrounding whitespace is trimmed; for example, " 1234
		// " is sent as "1234".
		viewModel.validateSmsCode(
			code = code?.trim().orEmpty()
		)
	}

	private fun setSmsCode(code: String?) = with(binding) {
		codeInput.setCode(code)
		codeInput.showKeyboard()
	}

	fun showError(msg: String?) = with(binding) {
		// A null message skips the dialog but still clears and refocuses the input.
		if (msg != null) {
			showErrorDialog(msg)
		}
		codeInput.setCode("")
		codeInput.showKeyboard()
	}

	fun showLoading(show: Boolean) = with(binding) {
		// true disables the input, resend and back, shows progress and hides the keyboard; false
		// reverses each step.
		codeInput.disabled = show
		if (show) codeInput.showProgress() else codeInput.hideProgress()
		codeCircularProgress.isVisible = show
		requestCodeAgainButton.setEnabledState(!show)
		toolbar.leftButton.isEnabled = !show
		if (show) codeInput.hideKeyboard() else codeInput.showKeyboard()
	}

	private fun resendSmsCode() {
		viewModel.resendSmsCode()
		// Restarts the countdown after each resend request.
		startResendCodeTimer()
	}

	private fun setSmsCodeAutofill(code: String) {
		binding.codeInput.setCode(code)
	}
}
