package unnamed

import android.content.Context
import android.media.AudioManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.Observer
import com.zenlera.designsystem.input.text.TextInput
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.auth.databinding.FragmentLoginBinding
import org.koin.android.ext.android.get
import ru.zenriria.analytics.core.IAnalytics
import ru.zenriria.core.analytics.AuthParameters
import unnamed.BaseTextInputView.Companion.setErrorText

/**
 * Calls watcher with the input and its text after each change.
 */
fun TextInput.createAndAddWatcher(watcher: (TextInput, String) -> Unit) =
    BaseTextInputView.createAndAddWatcher(this, { watcher(this, it?.toString().orEmpty()) })

/**
 * Hands the number typed to the screen's view model.
 */
class LoginTextWatcher(private val input: TextInput) : (TextInput, String) -> Unit {
    override fun invoke(view: TextInput, text: String) {
        input.findFragment<LoginFragment>().viewModel.streams.login.onTextChanged(text)
    }
}

/**
 * Typing again clears the input's error; on the password screen (5) the password also goes to its
 * view model.
 */
class LoginErrorHandler(private val kind: Int = 0, private val fragment: PasswordFragment? = null) : (TextInput, String) -> Unit {
    override fun invoke(input: TextInput, text: String) {
        input.setErrorText(null)
        if (kind == 5) fragment!!.viewModel.onPasswordChanged(text)
    }
}

/**
 * Spaces a view from the system bars it borders.
 */
fun interface InsetsPadding {
    fun apply(view: View, bars: Insets)
}

fun View.setInsetsListener(padding: InsetsPadding) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        padding.apply(view, insets.getInsets(WindowInsetsCompat.Type.systemBars()))
        insets
    }
}

fun KeyboardUtils.applyInsets(view: View, padding: InsetsPadding) = view.setInsetsListener(padding)

/**
 * Keeps a bottom button margin above the navigation bar.
 */
class InviteInfoHandler(private val bottomMargin: Int) : InsetsPadding {
    constructor(bottomMargin: Int, kind: Int, fragment: Fragment) : this(bottomMargin)

    override fun apply(view: View, bars: Insets) = view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        this.bottomMargin = this@InviteInfoHandler.bottomMargin + bars.bottom
    }
}

/**
 * The number screen's reactions: 0 enables the login button while no request runs, 1 shows a
 * message on the input, 2 and 3 keep the logo and the developer button below the status bar.
 */
class LoginClickHandler(private val kind: Int, private val binding: FragmentLoginBinding? = null) : Observer<Any?>, InsetsPadding {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> binding!!.loginButton.isEnabled = value as Boolean
            else -> binding!!.loginInput.setErrorText(value as String)
        }
    }

    override fun apply(view: View, bars: Insets) = view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        topMargin = bars.top
    }
}

/**
 * Whether the phone is in a call: then the keyboard is left as it is.
 */
object CallFeatureFlags {
    fun isEnabled(fragment: Fragment): Boolean {
        val audio = fragment.requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audio.mode == AudioManager.MODE_IN_CALL || audio.mode == AudioManager.MODE_IN_COMMUNICATION
    }
}

/**
 * The number screen's analytics events, under the metric names the older sign-in sends
 * (METRICS_104: continue on the first screen).
 */
class LoginAnalytics(private val analytics: IAnalytics, private val repository: AuthRepository) {
    fun loginClicked() = analytics.logEvent("METRICS_104", AuthParameters.Builder().addUser(repository.phone()).build())
}

fun LoginFragment.sendLoginClickEvent() = get<LoginAnalytics>().loginClicked()

/**
 * Counts the click; only a valid number goes on to block.
 */
fun LoginFragment.submitLogin(block: () -> Unit) {
    val streams = viewModel.streams
    streams.clicks.loginClicks.onNext(Unit)
    if (streams.login.current() is LoginValidation.Valid) block()
}

/**
 * Asks for the invite link a user was sent and opens its invite info.
 */
fun LoginFragment.showInviteCodeSheet() {
    val input = EditText(requireContext()).apply { id = R.id.inputEditText }
    AlertDialog.Builder(requireContext())
        .setTitle(R.string.invite_info_screen_toolbar_title)
        .setView(input)
        .setPositiveButton(android.R.string.ok) { _, _ ->
            val link = input.text.toString().trim()
            if (link.isNotEmpty()) get<AppNavigator>().navigateInviteInfo(requireActivity(), link, null, null, null)
        }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
