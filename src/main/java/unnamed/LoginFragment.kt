/*
 * Sets up the login screen by wiring the input watchers, the invite and login buttons, inset
 * listeners and collection of the view model's login flow. Validation errors, error-free actions
 * and login clicks paired with the latest input validation are merged and mapped by isError. The
 * result is seeded with true and bridged to LiveData for a LoginClickHandler on the view
 * lifecycle. View-model events reach a second LoginClickHandler the same way, and each resume
 * reloads the view model.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.toLiveData
import androidx.lifecycle.viewModelScope
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.auth.databinding.FragmentLoginBinding
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : BaseFragment(R.layout.fragment_login) {

    private val binding by viewBinding(FragmentLoginBinding::bind)

    private val analytics: LoginAnalytics by inject()

    internal val viewModel by viewModel<LoginViewModel>()

    override fun onResume() {
        super.onResume()

        // The keyboard is hidden on resume only when CallFeatureFlags reports the feature disabled
        // for this fragment.
        if (!CallFeatureFlags.isEnabled(this)) {
            KeyboardUtils.hideKeyboard(binding.loginInput)
        }

        // Runs in the view model's scope, so load keeps going if the fragment pauses first, and it
        // starts again on every resume.
        viewModel.viewModelScope.launch {
            viewModel.load()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle, so collection is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loginFlow.collect(
                activity = requireActivity(),
            )
        }

        with(binding) {
            with(loginInput) {
                createAndAddWatcher(LoginTextWatcher(this))
            }

            with(inviteInfoButton) {
                setOnClick {
                    showInviteCodeSheet()
                }
            }

            val bottomMargin = resources.getDimension(R.dimen.bottom_margin).toInt()
            inviteInfoButton.setInsetsListener(
                padding = InviteInfoHandler(bottomMargin)
            )
            appLogoImage.setInsetsListener(
                padding = LoginClickHandler(2),
            )
            developerSettingsButton.setInsetsListener(
                padding = LoginClickHandler(3)
            )

            loginInput.createAndAddWatcher(LoginErrorHandler())

            with(loginButton) {
                setOnClick {
                    sendLoginClickEvent()

                    submitLogin {
                        viewModel.login()
                    }
                }
            }

            viewModel.streams.apply {
                val loginInputsValidation = login.validation

                // Each click emits the newest validation result; clicks before
                // loginInputsValidation has emitted anything are dropped.
                val clicksValidation = clicks.loginClicks
                    .withLatestFrom(loginInputsValidation) { _, validation -> validation }

                val inputErrors = dependencies.onlyLoginErrors
                // startWith(true) gives the observer a value before any source emits, and LATEST
                // keeps only the newest item when the observer falls behind.
                Observable.merge(
                    inputErrors,
                    dependencies.loginActionsWithoutErrors,
                    clicksValidation
                ).map(::isError)
                    .startWith(true)
                    .toFlowable(BackpressureStrategy.LATEST)
                    .toLiveData()
                    .observe(viewLifecycleOwner, LoginClickHandler(0, binding))
            }

            // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
            viewModel.events.stream
                .toFlowable(BackpressureStrategy.LATEST)
                .toLiveData()
                .observe(
                    viewLifecycleOwner,
                    LoginClickHandler(1, binding)
                )
        }
    }
}
