/*
 * Shows the login form as a fragment, sends text edits and button clicks to the injected view
 * model, and redraws itself from that view model's LiveData. initUi runs once the view exists. It
 * wires the listeners and registers observers tied to viewLifecycleOwner, so they stop when the
 * view is destroyed. Separate streams drive the loading state, the demo video button and the
 * engineer menu. The login button's enabled flag is shared between the isButtonEnable observer and
 * hideLoading, which rereads the last emitted value.
 */
package ru.dorvolio.intercom.awesome_auth.screen.login

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.zenlera.smarthome.BuildConfig
import com.zenlera.smarthome.R

import kotlinx.android.synthetic.main.fragment_login_screen.*

import org.koin.android.ext.android.inject

import ru.dorvolio.intercom.engineering_menu.EngineeringMenuNavigationUnit
import ru.zenriria.common.AppId
import ru.zenriria.core.ext.addTextWatcher
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visible
import ru.zenriria.core.ext.visibleOrGone
import ru.zenriria.demo_video.DemoVideoActivity

class LoginScreen: Fragment() {

    internal val loginViewModel by inject<LoginViewModel>()
    /**
     * Held in a lazy so the observer and hideLoading both read the same LiveData instance.
     */
    private val isButtonEnable by lazy { loginViewModel.isButtonEnable() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
    }

    private fun initUi() {
        initToolbar()

        val context = context
        // The custom font is applied only when the build's APP_ID equals AppId.NTK and the
        // fragment still has a context.
        if (context != null && BuildConfig.APP_ID == AppId.NTK) {
            loginButton.setTypeface(ResourcesCompat.getFont(context, R.font.affect))
        }

        // Every edit is pushed to the view model as a full string, not as a delta.
        loginInput.addTextWatcher { text, _, _, _ ->
            loginViewModel.changeLogin(text.toString())
        }

        loginButton.onClick {
            loginViewModel.clickLoginButton()
        }

        inviteButton.onClick {
            loginViewModel.clickInviteButton()
        }

        demoVideoButton.onClick {
            loginViewModel.clickDemoVideoButton()
        }

        // After the text is replaced, setSelection moves the cursor to the end, e.g. for "abc" to
        // index 3.
        loginViewModel.loginData().observe(viewLifecycleOwner) {
            if (it != null) {
                loginInput.setText(it)
                loginInput.setSelection(it.length)
            }
        }

        // Null and false both show the loading state; only true hides it.
        loginViewModel.isProgressHide().observe(viewLifecycleOwner) {
            if (it == true) {
                hideLoading()
            } else {
                showLoading()
            }
        }

        // A null emission leaves the button's enabled state unchanged.
        isButtonEnable.observe(viewLifecycleOwner) {
            if (it != null) {
                loginButton.isEnabled = it

                loginButton.onClick {
                    loginViewModel.clickLoginButton()
                }
            }
        }

        loginViewModel.showDemoVideoByLink().observe(viewLifecycleOwner) {
            if (it != null) {
                showDemoVideo(it)
            }
        }
        // A null emission leaves the button's current visibility as it is.
        loginViewModel.isDemoVideoAvailable().observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) {
                    demoVideoButton.visible()
                } else {
                    demoVideoButton.gone()
                }
            }
        }
        loginViewModel.isEngineerMenuAvailable().observe(viewLifecycleOwner) { isAvailable ->
            initEngineerMenu(isAvailable)
        }
    }

    /**
     * Runs on every resume, not only the first, so returning to the screen refocuses the login
     * field and asks for the keyboard again.
     */
    override fun onResume() {
        super.onResume()

        showKeyboard()
    }

    private fun showKeyboard() {
        loginInput.requestFocus()
        context?.let {
            ContextCompat.getSystemService(
                it,
                InputMethodManager::class.java
            )?.showSoftInput(loginInput, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Enables the button unless isButtonEnable last emitted false.
     */
    private fun hideLoading() {
        progress.gone()
        // Restores the label that showLoading cleared.
        loginButton.setText(R.string.fragment_login_button_text)
        loginButton.isEnabled = isButtonEnable.value != false
    }

    private fun showLoading() {
        progress.indeterminateDrawable.setColorFilter(
            Color.WHITE,
            PorterDuff.Mode.MULTIPLY
        )
        progress.visible()
        // The label is cleared so only the spinner shows, and the button is disabled so it cannot
        // be tapped again while loading.
        loginButton.text = ""
        loginButton.isEnabled = false
    }


    /**
     * The label and its icon share visibility and open the same menu. Both listeners are replaced
     * on each emission, so they capture the latest flag.
     */
    private fun initEngineerMenu(isAvailable: Boolean) {
        serviceMenu.visibleOrGone(isAvailable)
        serviceMenuIcon.visibleOrGone(isAvailable)
        serviceMenu.onClick {
            openEngineeringMenu(isAvailable)
        }

        serviceMenuIcon.onClick {
            openEngineeringMenu(isAvailable)
        }
    }

    /**
     * The captured flag is checked again, so a tap that arrives when the menu is unavailable does
     * nothing.
     */
    private fun openEngineeringMenu(isAvailable: Boolean) {
        if (isAvailable) {
            context?.let {
                EngineeringMenuNavigationUnit()
                    .navigate(it)
            }
        }
    }

    /**
     * The cast throws if the host activity is null or is not an AppCompatActivity.
     */
    private fun initToolbar() {
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    /**
     * Nothing is started when the fragment has no context.
     */
    private fun showDemoVideo(link: String) {
        context?.let { context ->
            DemoVideoActivity.start(context, link)
        }
    }

    companion object {
        /**
         * Takes no arguments.
         */
        fun newInstance() = LoginScreen()
    }
}
