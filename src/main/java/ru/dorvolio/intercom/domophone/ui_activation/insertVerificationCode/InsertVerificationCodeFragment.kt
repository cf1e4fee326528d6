/*
 * Runs the screen where the user types a verification code. When the view is created, it passes
 * the place id from the hosting activity's intent to the view model, starts the view model's timer
 * and then draws each emitted view state. Every edit to the input sends the unmasked code to the
 * view model. The resend control locks itself while a new code is requested.
 */
package ru.dorvolio.intercom.domophone.ui_activation.insertVerificationCode

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import kotlinx.android.synthetic.main.fragment_insert_verification_code.*

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.zenriria.core.ext.addTextWatcher
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.invisible
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visible

import com.zenlera.smarthome.R

class InsertVerificationCodeFragment : Fragment() {

    private val insertVerificationCodeViewModel by viewModel<InsertVerificationCodeViewModel>()

    companion object {
        fun newInstance() = InsertVerificationCodeFragment()

        private const val FULL_VISIBILITY = 1f
        private const val IN_PROGRESS_VISIBILITY = 0.4f
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_insert_verification_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The place id is set before the timer starts. It falls back to 0 when the fragment has no
        // activity.
        insertVerificationCodeViewModel.currentPlaceId = getCurrentPlaceId()
        insertVerificationCodeViewModel.startTimer()
        initUi()
    }

    private fun initUi() {

        KeyboardHelper().showKeyboard(codeInput)

        // Null states are skipped. Each non-null state is drawn in full by render.
        insertVerificationCodeViewModel.viewState.observe(viewLifecycleOwner, Observer {
            it?.let {
                render(it)
            }
        })

        codeInput.addTextWatcher { _, _, _, _ ->
            insertVerificationCodeViewModel.codeChange(codeInput.unMaskedText)
        }

        sendCodeAgain.onClick {
            // Disabling and dimming the control blocks repeated taps. It becomes usable again only
            // when a rendered state has timeoutTimerStatus set to true (see applyTimeout).
            sendCodeAgain.isEnabled = false
            sendCodeAgain.alpha = IN_PROGRESS_VISIBILITY
            insertVerificationCodeViewModel.getNewVerificationCode()
        }
    }

    private fun render(viewState: VerificationCodeScreenState) {
        // The order matters. showLoading hides the error message, but applyError runs after it, so
        // a state with both progress and error true ends with the error visible.
        applyTimeout(viewState.timeoutTimerStatus, viewState.timeoutTimerString)
        applyProgress(viewState.progressVisibility)
        applyError(viewState.errorVisibility)
        applyNavigateToMainScreen(viewState.needToNavigateToMainScreen)
    }

    private fun changeTintColorForCodeInput(color: Int) {
        val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(activity as Context, color))
        ViewCompat.setBackgroundTintList(codeInput, colorStateList)
    }

    private fun hideLoading() {
        progress.invisible()
        codeInput.isEnabled = true
        codeInput.alpha = FULL_VISIBILITY
    }

    private fun showLoading() {
        progress.visible()
        codeInput.isEnabled = false
        codeInput.alpha = IN_PROGRESS_VISIBILITY
        errorMessage.invisible()
    }

    private fun applyTimeout(countDownTimerVisibility: Boolean, timeoutTimerString: String?) {
        // The countdown text is updated on every state, even while it is hidden.
        timeoutCodeMessage.text = timeoutTimerString

        // If true, the resend link and underline are shown and the countdown is hidden. If false,
        // the link is hidden, the underline is removed from layout and the countdown is shown.
        if (countDownTimerVisibility) {
            sendCodeAgain.isEnabled = true
            sendCodeAgain.alpha = FULL_VISIBILITY
            sendCodeAgain.visible()
            underline.visible()
            timeoutCodeMessage.invisible()
        } else {
            sendCodeAgain.invisible()
            underline.gone()
            timeoutCodeMessage.visible()
        }
    }

    private fun applyProgress(progressVisibility: Boolean) {
        // While loading, the input is disabled and dimmed to 0.4 alpha; otherwise it is enabled at
        // full alpha.
        if (progressVisibility) showLoading() else hideLoading()
    }

    private fun applyError(errorVisibility: Boolean) {
        if (errorVisibility) {
            // On error, the input is tinted red and the keyboard is opened again so the code can
            // be retyped.
            changeTintColorForCodeInput(R.color.red)
            errorMessage.visible()
            KeyboardHelper().showKeyboard(codeInput)
        } else {
            changeTintColorForCodeInput(R.color.verification_edit_text_tint_color)
            errorMessage.invisible()
        }
    }

    private fun applyNavigateToMainScreen(needToNavigateToMainScreen: Boolean) {
        // Only a true flag acts. A false flag leaves the screen unchanged.
        if (needToNavigateToMainScreen) {
            insertVerificationCodeViewModel.viewState.removeObservers(this)
            performNavigation()
        }
    }

    private fun getCurrentPlaceId(): Int {
        return activity?.let {
            VerificationNavigationUnit().getCurrentPlaceId(it.intent)
        } ?: 0
    }

    private fun performNavigation() {
        VerificationNavigationUnit().close(activity)
    }
}
