/*
 * Drives the password-recovery screen by wiring phone input, toolbar and confirm clicks to
 * callbacks, observing the view model's Rx streams as LiveData for the view's lifetime, and
 * launching coroutine collectors. The view model's Rx subscriptions are cleared on each stop,
 * while onStart launches a new collector, so start and stop stay paired.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.toLiveData
import androidx.lifecycle.viewModelScope
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.auth.databinding.FragmentRecoverPasswordBinding
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.launch

class RecoverPasswordFragment : BaseFragment(R.layout.fragment_recover_password) {

    internal val binding: FragmentRecoverPasswordBinding by viewBinding(FragmentRecoverPasswordBinding::bind)

    /**
     * The unsynchronized lazy is created on first access and assumes only one thread reads it.
     */
    internal val viewModel: RecoverPasswordViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel { this }
    }

    private val phoneInputListener = PhoneInputListener(3, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            phoneTextInput.addTextWatcher(phoneInputListener)
            KeyboardUtils.applyInsets(toolbar, RecoverPasswordCallback(this@RecoverPasswordFragment, 3))
            KeyboardUtils.applyInsets(confirmButton, RecoverPasswordCallback(this@RecoverPasswordFragment, 4))
            toolbar.leftButton.onClick(RecoverPasswordClick(this@RecoverPasswordFragment, 0))
            confirmButton.onClick(RecoverPasswordClick(this@RecoverPasswordFragment, 1))
            val form = viewModel.form
            // Each confirm click takes the latest phone-input state and passes on only Correct
            // states, unwrapped to their value; clicks made before any state exists or while the
            // input is not Correct are dropped.
            form.confirm.clicks.withLatestFrom(form.phoneInput.stateMachine) { _, state -> state }.filter { state -> state is PhoneInput.State.Correct }.map { state -> (state as PhoneInput.State.Correct).value }.toFlowable(BackpressureStrategy.LATEST).toLiveData().observe(viewLifecycleOwner, Observer(RecoverPasswordCallback(this@RecoverPasswordFragment, 0)))
            // startWith(true) makes the loading observer receive a loading state before the relay
            // emits anything.
            viewModel.loading.relay.startWith(true).toFlowable(BackpressureStrategy.LATEST).toLiveData().observe(viewLifecycleOwner, Observer(RecoverPasswordCallback(this@RecoverPasswordFragment, 1)))
            viewModel.confirmEnabled.relay.toFlowable(BackpressureStrategy.LATEST).toLiveData().observe(viewLifecycleOwner, Observer(RecoverPasswordCallback(this@RecoverPasswordFragment, 2)))
            viewLifecycleOwner.lifecycleScope.launch {
                StateCollector(this@RecoverPasswordFragment).observe()
            }
            KeyboardUtils.showKeyboard(phoneTextInput)
        }
    }

    override fun onStart() {
        super.onStart()
        // Launched in viewModelScope rather than the view lifecycle, so stopping the fragment does
        // not cancel this collector.
        viewModel.viewModelScope.launch {
            RecoverPasswordStartCollector(viewModel).collect()
        }
    }

    override fun onStop() {
        viewModel.subscriptions.clear()
        super.onStop()
    }
}
