package unnamed

import android.content.Context
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.zenlera.designsystem.input.text.TextInput
import com.zenlera.smarthome.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.internal.Ref
import ru.zenriria.domain.auth.auth_by_password.ILoginByPasswordInteractor
import ru.zenriria.domain.auth.auth_by_password.actions.AuthByPasswordResponse
import ru.zenriria.domain.auth.auth_by_password.actions.EnterAction
import ru.zenriria.domain.auth.auth_by_password.actions.ErrorEnterAction
import ru.zenriria.domain.auth.auth_by_password.actions.ErrorLimitAction
import ru.zenriria.domain.auth.storage.IPasswordInteractor
import unnamed.BaseTextInputView.Companion.setErrorText

/**
 * The password screen's state: whether the password typed can be sent, and whether it is being checked.
 */
data class PasswordState(val confirmEnabled: Boolean, val loading: Boolean)

/**
 * What the password screen asks of its host.
 */
enum class PasswordEvent { RECOVER_PASSWORD }

/**
 * The password screen: the password typed goes to the domain's sign-in by password, whose
 * answer opens the session (its tokens are stored as the app's credentials) or tells the error.
 */
class PasswordViewModel(
    private val repository: AuthRepository,
    private val password: IPasswordInteractor,
    private val signIn: ILoginByPasswordInteractor,
    private val context: Context,
) : ViewModel() {

    private val answers = CompositeDisposable()

    val stateLiveData = MutableLiveData(PasswordState(confirmEnabled = false, loading = false))
    val errorLiveData = MutableLiveData<String?>()
    val eventLiveData = OneTimeEvents<PasswordEvent>()

    private val _account = MutableStateFlow("")

    /**
     * The number whose password is asked.
     */
    val account: StateFlow<String> = _account

    init {
        answers.add(signIn.actionsWithoutErrors().mergeWith(signIn.errors())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onAnswer))
    }

    suspend fun load() {
        _account.value = "+" + repository.phone()
    }

    fun onPasswordChanged(text: String) {
        password.update(text)
        errorLiveData.value = null
        stateLiveData.value = PasswordState(confirmEnabled = text.isNotEmpty(), loading = false)
    }

    fun confirm() {
        stateLiveData.value = PasswordState(confirmEnabled = false, loading = true)
        signIn.execute()
    }

    fun recoverPassword() = eventLiveData.trigger(PasswordEvent.RECOVER_PASSWORD)

    private fun onAnswer(answer: AuthByPasswordResponse) {
        stateLiveData.value = PasswordState(confirmEnabled = true, loading = false)
        when (answer) {
            is EnterAction -> repository.openSession(answer.token)
            is ErrorEnterAction -> errorLiveData.value = context.getString(R.string.password_error_wrong)
            is ErrorLimitAction -> errorLiveData.value = context.getString(R.string.sms_code_error_limit)
            else -> errorLiveData.value = context.getString(R.string.fragment_login_some_error)
        }
    }

    override fun onCleared() = answers.clear()
}

/**
 * The password screen's clicks: 1 back, 2 confirm, 3 recover the password.
 */
class PasswordFragmentAction(private val fragment: PasswordFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> fragment.finish()
            2 -> fragment.viewModel.confirm()
            else -> fragment.viewModel.recoverPassword()
        }
    }
}

/**
 * The password screen shows 0 its state, 1 the error on the input, 2 its host's next screen.
 */
class PasswordFragmentObserver(private val fragment: PasswordFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val binding = fragment.binding
        when (kind) {
            0 -> {
                val state = value as PasswordState
                binding.confirmButton.isEnabled = state.confirmEnabled
                binding.passwordInput.isEnabled = !state.loading
            }
            1 -> binding.passwordInput.setErrorText(value as String?)
            else -> (value as OneTimeEvent<*>).take()?.let {
                (fragment.requireActivity() as com.zenlera.smarthome.feature.auth.auth.presentation.main.AuthActivity)
                    .viewModel.navigation.value = AuthScreens.RECOVER_PASSWORD
            }
        }
    }
}

/**
 * An observer that hands each value to a function.
 */
class ConsumerWrapper(private val kind: Int, private val consumer: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = consumer(value)
}

/**
 * A password has no spaces: a change that brings one puts the last text back.
 */
class TextWatcherAction(private val lastText: Ref.ObjectRef<Any?>, private val kind: Int, private val input: TextInput) :
    (CharSequence?, Int, Int, Int) -> Unit {
    override fun invoke(text: CharSequence?, start: Int, before: Int, count: Int) {
        val value = text?.toString().orEmpty()
        if (value.any(Char::isWhitespace)) {
            input.text = lastText.element as String?
        } else {
            lastText.element = value
        }
    }
}

/**
 * Keeps a top bar below the status bar, with a margin.
 */
class MarginInsetsCallback(private val margin: Int, private val kind: Int) : InsetsPadding {
    override fun apply(view: View, bars: Insets) = view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        topMargin = margin + bars.top
    }
}

object FragmentUtils {
    /**
     * A screen hidden under another one does not take the keyboard.
     */
    fun shouldSkipKeyboard(fragment: Fragment): Boolean = fragment.isHidden
}

object CoroutineExtensions {
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

object LifecycleScopes {
    fun lifecycleScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}

/**
 * On each return to the screen: the number whose password is asked.
 */
class PasswordResumeLambda(private val viewModel: PasswordViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.load()
}

/**
 * Shows the number whose password is asked in the account input.
 */
class PasswordStateCollectLambda(private val fragment: PasswordFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.account.collect { fragment.binding.accountInput.text = it }
    }
}
