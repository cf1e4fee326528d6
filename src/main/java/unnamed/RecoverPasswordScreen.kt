package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.graphics.Insets
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.zenlera.smarthome.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.android.ext.android.getKoin
import ru.zenriria.domain.auth.restore_password.IPhoneNumberInteractor
import ru.zenriria.domain.auth.restore_password.IRestoreAccessButtonPressedInteractor
import ru.zenriria.domain.auth.restore_password.IRestoreAccessInteractor
import ru.zenriria.domain.auth.restore_password.RestorePasswordResponse
import ru.zenriria.domain.auth.restore_password.actions.ErrorDataNotRelatedAction
import ru.zenriria.domain.auth.restore_password.actions.ErrorRiasAction
import ru.zenriria.domain.auth.restore_password.actions.InsertSMSCodeAction
import ru.zenriria.domain.auth.restore_password.actions.SendSMSAction
import ru.zenriria.domain.auth.restore_password.actions.TooManyRequestsAction
import unnamed.BaseTextInputView.Companion.setErrorText

/**
 * The Koin view model of T, kept in the store of the owner the block names.
 */
inline fun <reified T : ViewModel> Fragment.getViewModel(crossinline owner: Fragment.() -> ViewModelStoreOwner): T {
    val koin = getKoin()
    val factory = object : ViewModelProvider.Factory {
        override fun <V : ViewModel> create(modelClass: Class<V>): V = modelClass.cast(koin.get<T>(T::class, null, null))!!
    }
    return ViewModelProvider(owner(), factory).get(T::class.java)
}

/**
 * A phone input's text, checked as the number screen checks it.
 */
class PhoneInput {
    sealed class State {
        object Empty : State()
        object Incomplete : State()
        /** The ten digits after the country code. */
        class Correct(val value: String) : State()
    }

    val stateMachine: BehaviorSubject<State> = BehaviorSubject.create()

    fun update(text: String) = stateMachine.onNext(
        when (val validation = validatePhone(text)) {
            is LoginValidation.Valid -> State.Correct(validation.phone.drop(1))
            LoginValidation.Empty -> State.Empty
            else -> State.Incomplete
        }
    )
}

class ClickStream {
    val clicks: PublishSubject<Unit> = PublishSubject.create()
}

class RecoverPasswordForm {
    val phoneInput = PhoneInput()
    val confirm = ClickStream()
}

/**
 * A value the screen follows; it holds its latest one.
 */
class ValueRelay<T : Any>(initial: T) {
    val relay: BehaviorSubject<T> = BehaviorSubject.createDefault(initial)
}

/**
 * What came of a recovery request: the new password is on its way (the screen closes), or why not.
 */
sealed class RecoverPasswordResult {
    class Sent(val message: String) : RecoverPasswordResult()
    class Error(val message: String) : RecoverPasswordResult()
}

/**
 * The password recovery screen: the number typed goes to the domain's access recovery, which asks
 * the server to send a new password to that number for the account being signed in.
 */
class RecoverPasswordViewModel(
    private val phoneNumber: IPhoneNumberInteractor,
    private val pressed: IRestoreAccessButtonPressedInteractor,
    val restoreAccess: IRestoreAccessInteractor,
    private val repository: AuthRepository,
    private val context: android.content.Context,
) : ViewModel() {

    val form = RecoverPasswordForm()
    val loading = ValueRelay(false)
    val confirmEnabled = ValueRelay(false)
    val subscriptions = CompositeDisposable()
    val result = MutableStateFlow<RecoverPasswordResult?>(null)

    /**
     * The number being signed in with, until another is typed.
     */
    fun phone(): String = repository.phone()

    fun onPhoneState(state: PhoneInput.State) =
        confirmEnabled.relay.onNext(state is PhoneInput.State.Correct && !loading.relay.value!!)

    fun recover(phone: String) {
        loading.relay.onNext(true)
        confirmEnabled.relay.onNext(false)
        phoneNumber.update(phone)
        pressed.update()
    }

    fun onAnswer(answer: RestorePasswordResponse) {
        loading.relay.onNext(false)
        confirmEnabled.relay.onNext(form.phoneInput.stateMachine.value is PhoneInput.State.Correct)
        result.value = when (answer) {
            is SendSMSAction, is InsertSMSCodeAction ->
                RecoverPasswordResult.Sent(context.getString(R.string.recover_password_sent))
            is ErrorDataNotRelatedAction ->
                RecoverPasswordResult.Error(context.getString(R.string.recover_password_error_not_related))
            is TooManyRequestsAction -> RecoverPasswordResult.Error(answer.error)
            is ErrorRiasAction -> RecoverPasswordResult.Error(answer.text)
            else -> RecoverPasswordResult.Error(context.getString(R.string.fragment_login_some_error))
        }
    }

    override fun onCleared() = subscriptions.clear()
}

/**
 * While the screen is started: the recovery answers and the number's states reach the view model
 * (the fragment drops these subscriptions on stop).
 */
class RecoverPasswordStartCollector(private val viewModel: RecoverPasswordViewModel) {
    suspend fun collect() {
        val access = viewModel.restoreAccess
        viewModel.subscriptions.add(
            Observable.merge(access.restoreAccessActionsWithoutErrors(), access.onlyRestoreAccessErrors())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel::onAnswer)
        )
        viewModel.subscriptions.add(viewModel.form.phoneInput.stateMachine.subscribe(viewModel::onPhoneState))
    }
}

/**
 * Shows what came of a request: the error on the input, or the message, and back to the password.
 */
class StateCollector(private val fragment: RecoverPasswordFragment) {
    suspend fun observe() {
        fragment.viewModel.result.collect { result ->
            when (result) {
                is RecoverPasswordResult.Error -> fragment.binding.phoneTextInput.setErrorText(result.message)
                is RecoverPasswordResult.Sent -> {
                    fragment.viewModel.result.value = null
                    Toast.makeText(fragment.requireContext(), result.message, Toast.LENGTH_LONG).show()
                    fragment.finish()
                }
                null -> Unit
            }
        }
    }
}

/**
 * Hands the number typed to the form; typing again clears the input's error.
 */
class PhoneInputListener(private val kind: Int, private val fragment: RecoverPasswordFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        fragment.binding.phoneTextInput.setErrorText(null)
        fragment.viewModel.form.phoneInput.update(s?.toString().orEmpty())
    }
}

/**
 * The recovery screen's clicks: 0 back, 1 confirm.
 */
class RecoverPasswordClick(private val fragment: RecoverPasswordFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) fragment.finish() else fragment.viewModel.form.confirm.clicks.onNext(Unit)
    }
}

/**
 * The recovery screen's reactions: 0 a confirmed number is sent, 1 loading locks the input (focus: a
 * change of enabled would clear its error),
 * 2 the confirm button follows its state; as insets, 3 keeps the toolbar below the status bar and
 * 4 the confirm button above the navigation bar.
 */
class RecoverPasswordCallback(private val fragment: RecoverPasswordFragment, private val kind: Int) : (Any?) -> Unit, InsetsPadding {
    override fun invoke(value: Any?) {
        val binding = fragment.binding
        when (kind) {
            0 -> fragment.viewModel.recover(value as String)
            1 -> binding.phoneTextInput.isFocusable = !(value as Boolean)
            else -> binding.confirmButton.isEnabled = value as Boolean
        }
    }

    override fun apply(view: View, bars: Insets) = view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        if (kind == 3) topMargin = bars.top else bottomMargin = bars.bottom
    }
}
