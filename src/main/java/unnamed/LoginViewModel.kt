package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.zenlera.smarthome.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.rx2.asFlow
import ru.zenriria.domain.auth.login.ILoginInteractor
import ru.zenriria.domain.auth.login.actions.LoginResponse
import ru.zenriria.domain.auth.login.actions.TooManyRequestsAction
import ru.zenriria.domain.auth.login.actions.UnauthorizedAction

/**
 * The phone number screen: the number typed and its validation, the login clicks, and the
 * answers of the login request, which the domain's login interactor makes for the stored number.
 */
class LoginViewModel(private val repository: AuthRepository, private val context: Context) : ViewModel() {

    val streams = LoginStreams(repository)

    val events = LoginMessages(streams, context)

    val loginFlow = LoginFlow(repository)

    /**
     * Until something is typed, the number is empty: a click then tells so.
     */
    suspend fun load() {
        if (streams.login.text.value == null) {
            streams.login.text.onNext("")
        }
    }

    /**
     * The number is stored as it is typed; this asks the server how it signs in.
     */
    fun login() = repository.requestLogin()
}

/**
 * What the number screen is made of: the input, the clicks and the login answers.
 */
class LoginStreams(repository: AuthRepository) {
    val login = LoginInputStream(repository)
    val clicks = LoginClicks()
    val dependencies = LoginAnswers(repository.login)
}

/**
 * The login request's answers: the next steps, and the refusals.
 */
class LoginAnswers(login: ILoginInteractor) {
    val loginActionsWithoutErrors: Observable<LoginResponse> = login.loginActionsWithoutErrors()
    val onlyLoginErrors: Observable<LoginResponse> = login.onlyLoginErrors()
}

class LoginClicks {
    val loginClicks: PublishSubject<Unit> = PublishSubject.create()
}

/**
 * The number typed, in digits, and whether it is a whole Russian number: ten digits after the
 * country code 7 (a leading 8 counts as 7).
 */
class LoginInputStream(private val repository: AuthRepository) {
    val text: BehaviorSubject<String> = BehaviorSubject.create()

    val validation: Observable<LoginValidation> = text.map(::validatePhone)

    fun onTextChanged(value: String) {
        text.onNext(value)
        val result = validatePhone(value)
        if (result is LoginValidation.Valid) repository.updatePhone(result.phone)
    }

    fun current(): LoginValidation = validatePhone(text.value.orEmpty())
}

/**
 * Whether the text is a whole Russian number: ten digits after the country code 7 (a leading 8 counts as 7).
 */
fun validatePhone(value: String): LoginValidation {
    // The number after the country code: the input's own "+7 (" prefix, or a leading 7 or 8.
    var digits = value.filter(Char::isDigit)
    if (value.trim().startsWith("+7")) digits = digits.drop(1)
    if (digits.length == 11 && (digits[0] == '7' || digits[0] == '8')) digits = digits.drop(1)
    return when {
        digits.isEmpty() -> LoginValidation.Empty
        digits.length == 10 -> LoginValidation.Valid("7$digits")
        else -> LoginValidation.Incomplete
    }
}

sealed class LoginValidation {
    class Valid(val phone: String) : LoginValidation()
    object Empty : LoginValidation()
    object Incomplete : LoginValidation()
}

/**
 * Anything but a valid click ends a login request or starts none.
 */
fun isError(value: Any): Boolean = value !is LoginValidation.Valid

/**
 * The messages the number input shows: why a click was refused, or why the server refused the
 * number.
 */
class LoginMessages(streams: LoginStreams, private val context: Context) {
    val stream: Observable<String> = Observable.merge(
        streams.clicks.loginClicks.withLatestFrom(streams.login.validation) { _, validation -> validation }
            .filter { it !is LoginValidation.Valid }
            .map { if (it is LoginValidation.Empty) R.string.login_error_empty_phone else R.string.login_error_incomplete_phone }
            .map(context::getString),
        streams.dependencies.onlyLoginErrors
            .filter { it !is TooManyRequestsAction }
            .map(::message),
    )

    private fun message(error: LoginResponse): String = context.getString(
        if (error is UnauthorizedAction) R.string.login_error_unknown_phone else R.string.fragment_login_some_error
    )
}

/**
 * The server's refusals that hold for a while (too many requests) are told in a dialog over the
 * screen, with the server's own words.
 */
class LoginFlow(private val repository: AuthRepository) {
    suspend fun collect(activity: FragmentActivity) {
        repository.login.onlyLoginErrors()
            .ofType(TooManyRequestsAction::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .asFlow()
            .collect { error ->
                AlertDialog.Builder(activity)
                    .setMessage(error.error)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
    }
}
