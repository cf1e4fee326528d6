/*
 * Shows a password form whose state lives in PasswordViewModel. Each edit and tap goes to the view
 * model, and the fragment redraws itself from the view model's LiveData streams for visibility,
 * preset password, error and progress. initUi runs from onViewCreated and ties every observer to
 * viewLifecycleOwner, so updates stop once the view is destroyed. onResume focuses the field and
 * asks for the keyboard each time the screen comes back.
 */
package ru.dorvolio.intercom.awesome_auth.screen.password

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zenlera.smarthome.BuildConfig
import com.zenlera.smarthome.R
import kotlinx.android.synthetic.main.fragment_password_screen.*
import org.koin.android.ext.android.inject
import ru.dorvolio.intercom.core.theme.PasswordButtonTheme
import ru.zenriria.common.AppId
import ru.zenriria.core.ext.addTextWatcher
import ru.zenriria.core.ext.alert
import ru.zenriria.core.ext.normal
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.spannable
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.visible

class PasswordScreen : Fragment() {

    private val passwordViewModel: PasswordViewModel by inject()
    private val styleAttr: PasswordButtonTheme by inject()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_password_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        initToolbar()

        context?.also {
            // The custom font is applied only in the NTK build, and only while the fragment is
            // attached to a context.
            if (BuildConfig.APP_ID == AppId.NTK) confirmButton.typeface =
                ResourcesCompat.getFont(it, R.font.affect)
        }

        // Confirm is enabled only for non-blank text, so "   " keeps it disabled. The raw text,
        // spaces included, is still passed to the view model.
        passwordInput.addTextWatcher(onTextChanged = { s, _, _, _ ->
            val password = s.toString()
            confirmButton.isEnabled = password.isNotBlank()
            passwordViewModel.passwordChange(password)
        })

        confirmButton.onClick {
            passwordViewModel.clickConfirmButton()
        }

        showPasswordImage.onClick {
            passwordViewModel.clickShowPasswordImage()
        }

        restoreLink.onClick {
            passwordViewModel.clickRestoreButton()
        }

        passwordViewModel.isPasswordVisible().observe(viewLifecycleOwner, Observer {
            if (it == true) {
                showPassword()
            } else {
                hidePassword()
            }
        })

        passwordViewModel.passwordData().observe(viewLifecycleOwner, Observer { presetPassword ->
            presetPassword?.let {
                // A preset value fills the field only when it is blank, so it never overwrites
                // what the user typed. setText fires the text watcher above, which enables confirm
                // and echoes the value back to the view model.
                if (passwordInput.text.isNullOrBlank() && presetPassword.isNotEmpty()) {
                    passwordInput.setText(presetPassword)
                }
            }
        })

        // Only true opens the alert, and a false value is ignored. The alert's own callbacks reset
        // the flag when it closes.
        passwordViewModel.isShowError()
            .observe(viewLifecycleOwner, Observer { if (it == true) showError() })

        passwordViewModel.needShowProgress().observe(viewLifecycleOwner, Observer {
            if (it == true) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        showKeyboard()
    }

    /**
     * These casts require the host activity to be an AppCompatActivity.
     */
    private fun initToolbar() {
        (activity as AppCompatActivity).supportActionBar?.show()
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).title =
            getString(R.string.fragment_password_toolbar_text)
    }

    private fun showKeyboard() {
        passwordInput.requestFocus()
        context?.let {
            ContextCompat.getSystemService(it, InputMethodManager::class.java)?.showSoftInput(
                passwordInput,
                InputMethodManager.SHOW_IMPLICIT
            )
        }
    }

    private fun hideLoading() {
        progress.gone()
        confirmButton.setText(R.string.fragment_password_confirm_button_text)
        // Restores the same non-blank rule the text watcher uses, because showLoading forced the
        // button off.
        confirmButton.isEnabled = !passwordInput.text.isNullOrBlank()
    }

    private fun showLoading() {
        // MULTIPLY with white keeps the spinner drawable's own colours.
        progress.indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
        progress.visible()
        // The label is cleared and the button disabled so confirm cannot be tapped again while the
        // request runs.
        confirmButton.text = ""
        confirmButton.isEnabled = false
    }

    private fun showPassword() {
        showPasswordImage.setImageResource(styleAttr.showIcon)
        passwordInput.apply {
            transformationMethod = null
            // Moves the cursor back to the end of the text after the transformation method is
            // swapped.
            setSelection(text.toString().length)
        }
    }

    private fun hidePassword() {
        showPasswordImage.setImageResource(styleAttr.hideIcon)
        passwordInput.apply {
            transformationMethod = PasswordTransformationMethod()
            setSelection(text.toString().length)
        }
    }

    private fun showError() {
        // Marks the error as shown before the alert opens. Both dismiss and cancel clear the flag,
        // so whichever way the alert closes, the error state is reset.
        passwordViewModel.updateErrorVisibilityStatus(true)
        activity?.alert(
            title = getString(R.string.fragment_login_alert_text_topic),
            message = spannable {
                normal(getString(R.string.fragment_login_some_error))
            },
            onDismiss = {
                passwordViewModel.updateErrorVisibilityStatus(false)
            },
            onCancelled = {
                passwordViewModel.updateErrorVisibilityStatus(false)
            }
        )
    }

    companion object {
        /**
         * Creates a fragment with no arguments, since the screen takes all its state from the
         * injected view model.
         */
        fun newInstance() = PasswordScreen()
    }
}
