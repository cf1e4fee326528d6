/*
 * A fragment where the user enters an SMS code for one of five flows. It picks the flow's view
 * model from the SmsCodeScreen value stored in its arguments by newInstance. Code edits and resend
 * taps go to that view model. Four LiveData streams come back and drive the views: countdown text,
 * resend button state, progress, and error. The view model must be chosen before any listener or
 * subscription touches it.
 */
package ru.dorvolio.intercom.awesome_auth.screen.insertSmsCode

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zenlera.smarthome.BuildConfig
import com.zenlera.smarthome.R
import kotlinx.android.synthetic.main.fragment_insert_sms_code.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.dorvolio.intercom.awesome_auth.screen.insertSmsCode.view_model.IInsertSmsCodeViewModel
import ru.dorvolio.intercom.awesome_auth.screen.insertSmsCode.view_model.InsertSmsCodeForConfirmationViewModel
import ru.dorvolio.intercom.awesome_auth.screen.insertSmsCode.view_model.InsertSmsCodeForDeeplinkViewModel
import ru.dorvolio.intercom.awesome_auth.screen.insertSmsCode.view_model.InsertSmsCodeForGuestInviteViewModel
import ru.dorvolio.intercom.awesome_auth.screen.insertSmsCode.view_model.InsertSmsCodeForRecoverPasswordViewModel
import ru.dorvolio.intercom.awesome_auth.screen.insertSmsCode.view_model.InsertSmsCodeForRegistrationViewModel
import ru.zenriria.common.AppId
import ru.zenriria.core.ext.addTextWatcher
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.invisible
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visible
import ru.zenriria.domain.auth.SmsCodeScreen
import ru.zenriria.domain.auth.login.actions.ResendCodeButtonStatus

class InsertSmsCodeScreen : Fragment() {

    /**
     * Koin's viewModel delegate is lazy, so only the view model read in initViewModel is created;
     * the other four stay unresolved.
     */
    private val insertSmsCodeForDeeplinkViewModel by viewModel<InsertSmsCodeForDeeplinkViewModel>()
    private val insertSmsCodeForConfirmationViewModel by viewModel<InsertSmsCodeForConfirmationViewModel>()
    private val insertSmsCodeForRecoverPasswordViewModel by viewModel<InsertSmsCodeForRecoverPasswordViewModel>()
    private val insertSmsCodeForRegistrationViewModel by viewModel<InsertSmsCodeForRegistrationViewModel>()
    private val insertSmsCodeForGuestInviteViewModel by viewModel<InsertSmsCodeForGuestInviteViewModel>()
    /**
     * Holds whichever view model initViewModel chose; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var insertSmsCodeViewModel: IInsertSmsCodeViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_insert_sms_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because initListeners and every subscribeOn method read
        // insertSmsCodeViewModel.
        initViewModel()
        initToolbar()
        showKeyboard()

        initListeners()

        subscribeOnTimeoutCountDownTimer()
        subscribeOnShowButtonResendCode()
        subscribeOnProgressHide()
        subscribeOnErrorShow()
    }

    private fun initViewModel() {
        // A fragment built without newInstance has no arguments, so this yields null and falls to
        // the else branch, which throws.
        this.insertSmsCodeViewModel = when (arguments?.getSerializable(SMS_CODE_SCREEN_ID)) {
            SmsCodeScreen.DEEPLINK -> {
                insertSmsCodeForDeeplinkViewModel
            }
            SmsCodeScreen.CONFIRMATION -> {
                insertSmsCodeForConfirmationViewModel
            }
            SmsCodeScreen.RECOVER_PASSWORD -> {
                insertSmsCodeForRecoverPasswordViewModel
            }
            SmsCodeScreen.REGISTER_ADDRESS -> {
                insertSmsCodeForRegistrationViewModel
            }
            SmsCodeScreen.GUEST_INVITE -> {
                insertSmsCodeForGuestInviteViewModel
            }
            else -> throw IllegalStateException("Текущий экран для ввода кода из СМС не определён")
        }
    }

    private fun initToolbar() {
        // Shows the action bar with an up arrow and sets the activity title; a host that is not an
        // AppCompatActivity is left unchanged.
        if (activity is AppCompatActivity) {
            (activity as? AppCompatActivity)?.apply {
                supportActionBar?.show()
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                title = getString(R.string.insert_sms_code_screen_string_action_bar_title)
            }
        }
    }

    private fun initListeners() {
        // Each change passes codeInput.unMaskedText to the view model, not the s argument of the
        // lambda.
        codeInput.addTextWatcher(
                onTextChanged = { s, start, before, count ->
                    this.insertSmsCodeViewModel.codeChange(codeInput.unMaskedText)
                }
        )

        // Asks the view model to send a new code; the button's visibility and enabled state then
        // follow isShowButtonResendCode.
        sendCodeAgain.onClick { this.insertSmsCodeViewModel.sendNewSmsCode() }
    }

    private fun subscribeOnTimeoutCountDownTimer() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; null times
        // are skipped and the previous text stays.
        this.insertSmsCodeViewModel.timeoutCountDownTimer().observe(viewLifecycleOwner, Observer { time ->
            time?.let { timeoutCodeMessage.text = time }
        })
    }

    private fun subscribeOnShowButtonResendCode() {
        this.insertSmsCodeViewModel.isShowButtonResendCode().observe(viewLifecycleOwner, Observer { status ->
            status?.let {
                // ENABLE shows an active button and hides the countdown. DISABLE changes only
                // enabled and alpha, so visibility stays as the last ENABLE or HIDE left it. HIDE
                // keeps the button's space but removes the underline from layout.
                when (it) {
                    ResendCodeButtonStatus.ENABLE -> {
                        sendCodeAgain.isEnabled = true
                        sendCodeAgain.alpha = FULL_ALPHA
                        sendCodeAgain.visible()
                        underline.visible()
                        timeoutCodeMessage.invisible()
                    }

                    ResendCodeButtonStatus.DISABLE -> {
                        sendCodeAgain.isEnabled = false
                        sendCodeAgain.alpha = TRANSLUCENT_ALPHA
                    }

                    ResendCodeButtonStatus.HIDE -> {
                        sendCodeAgain.invisible()
                        underline.gone()
                        timeoutCodeMessage.visible()
                    }
                }
            }
        })
    }

    private fun subscribeOnProgressHide() {
        this.insertSmsCodeViewModel.isProgressHide().observe(viewLifecycleOwner, Observer {
            // The flag is inverted: true means work is done and input is re-enabled.
            if (it) {
                hideLoading()
            } else {
                showLoading()
            }
        })
    }

    private fun subscribeOnErrorShow() {
        this.insertSmsCodeViewModel.isErrorShow().observe(viewLifecycleOwner, Observer { hasError ->
            if (hasError) {
                changeTintColorForCodeInput(R.color.red)

                errorMessage.visible()

                showKeyboard()

            } else {
                // The normal tint depends on the build's APP_ID; any other app id throws whenever
                // the error is cleared.
                val tintColorForCodeInput = when (BuildConfig.APP_ID){
                    AppId.ERTH -> R.color.auth_erth_color_text_hint
                    AppId.NTK -> R.color.app_ntk_color_white
                    AppId.VLADLINK -> R.color.auth_vladlink_color_text_hint
                    else -> throw IllegalStateException("нужно добавить тему в ${this::class.java.simpleName}")
                }
                changeTintColorForCodeInput(tintColorForCodeInput)

                errorMessage.invisible()
            }
        })
    }

    /**
     * Does nothing when the fragment has no context, e.g. after it has been detached.
     */
    private fun changeTintColorForCodeInput(@ColorRes color: Int) {
        context?.let { context ->
            ViewCompat.setBackgroundTintList(
                    codeInput,
                    ColorStateList.valueOf(
                            ContextCompat.getColor(
                                    context,
                                    color
                            )
                    )
            )
        }
    }

    /**
     * Focus is requested before the keyboard is asked for; SHOW_IMPLICIT lets the system decline
     * when the user did not explicitly ask for input.
     */
    private fun showKeyboard() {
        codeInput.requestFocus()
        codeInput.isFocusableInTouchMode = true

        context?.let { context ->
            ContextCompat.getSystemService(context, InputMethodManager::class.java)?.showSoftInput(
                    codeInput,
                    InputMethodManager.SHOW_IMPLICIT
            )
        }
    }

    private fun hideLoading() {
        progress.invisible()

        codeInput.isEnabled = true
        codeInput.alpha = FULL_ALPHA
    }

    /**
     * Starting a load also hides any old error message, and hideLoading does not bring it back;
     * only an isErrorShow update can.
     */
    private fun showLoading() {
        progress.visible()

        codeInput.isEnabled = false
        codeInput.alpha = TRANSLUCENT_ALPHA

        errorMessage.invisible()
    }

    companion object {
        private const val SMS_CODE_SCREEN_ID = "SMS_CODE_SCREEN_ID"

        /**
         * Alpha for an enabled control, versus TRANSLUCENT_ALPHA (0.4) for the disabled resend
         * button and the locked code input.
         */
        private const val FULL_ALPHA = 1f
        private const val TRANSLUCENT_ALPHA = 0.4f

        /**
         * The way to create this screen: it stores the flow under SMS_CODE_SCREEN_ID so
         * initViewModel can pick, e.g. newInstance(SmsCodeScreen.GUEST_INVITE) uses the guest
         * invite view model.
         */
        fun newInstance(screen: SmsCodeScreen): InsertSmsCodeScreen = InsertSmsCodeScreen().apply {
            arguments = Bundle().apply {
                putSerializable(SMS_CODE_SCREEN_ID, screen)
            }
        }
    }
}
