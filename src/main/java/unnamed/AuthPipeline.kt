package unnamed

import android.widget.Toast
import androidx.lifecycle.Observer
import com.zenlera.smarthome.feature.auth.auth.presentation.main.AuthActivity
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
            0 -> activity.title = (value as AuthScreens).name
            else -> {
                @Suppress("UNCHECKED_CAST")
                val request = value as Pair<AuthScreens, Boolean>
                activity.viewModel.navigation.value = request.first
            }
        }
    }
}

/**
 * Shows 0 the view model's messages and 1 the errors among the repository's events.
 */
class AuthActivityObserver(private val activity: AuthActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val message = when (kind) {
            0 -> value as String?
            else -> (value as? AuthErrorEvent)?.error?.message
        }
        if (message != null) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
