package unnamed

import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.auth.auth.presentation.main.AuthActivity
import com.zenlera.smarthome.feature.home.main.presentation.HomeActivity
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * Picks screen requests out of the auth events: 1 tests for one, 2 casts to it.
 */
class AuthInteractorOperator(private val interactor: AuthInteractor, private val kind: Int) :
    Predicate<AuthEvent>, Function<AuthEvent, AuthScreenRequest> {
    override fun test(event: AuthEvent): Boolean = event is AuthScreenRequest

    override fun apply(event: AuthEvent): AuthScreenRequest = event as AuthScreenRequest
}

/**
 * The screen a request asks for.
 */
class AuthInteractorMapper(private val interactor: AuthInteractor, private val kind: Int) : (AuthScreenRequest) -> AuthScreens {
    override fun invoke(request: AuthScreenRequest): AuthScreens = request.screen
}

/**
 * A requested screen with whether a step was loading when it came.
 */
class AuthViewModelCombiner(private val kind: Int, private val viewModel: AuthViewModel) : (AuthScreens, Boolean) -> Pair<AuthScreens, Boolean> {
    override fun invoke(screen: AuthScreens, loading: Boolean): Pair<AuthScreens, Boolean> = screen to loading
}

/**
 * Lets a screen request through only while nothing is loading.
 */
class AuthRequestFilter(private val kind: Int) : (Pair<AuthScreens, Boolean>) -> Boolean {
    override fun invoke(request: Pair<AuthScreens, Boolean>): Boolean = !request.second
}

/**
 * The auth host's reactions: 0 shows the navigated screen, 1 navigates to a requested one.
 */
class AuthActivityAction(private val activity: AuthActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> showScreen(value as AuthScreens)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val request = value as Pair<AuthScreens, Boolean>
                activity.viewModel.navigation.value = request.first
            }
        }
    }

    /**
     * The sign-in screen starts the stack; each later step goes on top of it and hides the one
     * below, so back (or the code screen's "no SMS") shows the number again. A screen already
     * shown is not added again.
     */
    private fun showScreen(screen: AuthScreens) {
        val fragment: Fragment = when (screen) {
            AuthScreens.SIGN_IN -> LoginFragment()
            AuthScreens.SMS_CODE -> SmsCodeFragment()
            AuthScreens.PASSWORD -> PasswordFragment()
            AuthScreens.RECOVER_PASSWORD -> RecoverPasswordFragment()
        }
        val manager = activity.supportFragmentManager
        val tag = fragment.javaClass.simpleName
        if (manager.findFragmentByTag(tag)?.isAdded == true) return
        val shown = manager.findFragmentById(R.id.container)
        manager.beginTransaction()
            .apply { if (shown != null) hide(shown) }
            .add(R.id.container, fragment, tag)
            .apply { if (screen != AuthScreens.SIGN_IN) addToBackStack(tag) }
            .commit()
    }
}

/**
 * Shows 0 the view model's messages and 1 the errors among the repository's events; an open
 * session leads on to the home screen, and sign-in leaves the back stack.
 */
class AuthActivityObserver(private val activity: AuthActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind == 1 && value is SessionOpened) {
            val builder = IntentBuilder(2)
            builder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            builder.start(activity, HomeActivity::class.java)
            activity.finish()
            return
        }
        val message = when (kind) {
            0 -> value as String?
            else -> (value as? AuthErrorEvent)?.error?.message
        }
        if (message != null) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
