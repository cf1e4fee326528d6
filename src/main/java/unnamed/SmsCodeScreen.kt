package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.zenlera.smarthome.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.KoinComponent
import org.koin.core.get
import ru.zenriria.domain.auth.auth_by_password.actions.AuthByPasswordResponse
import ru.zenriria.domain.auth.auth_by_password.actions.EnterAction
import ru.zenriria.domain.auth.auth_by_password.actions.ErrorEnterAction
import ru.zenriria.domain.auth.auth_by_password.actions.ErrorLimitAction
import ru.zenriria.domain.auth.auth_by_password.actions.ErrorLoginAction
import ru.zenriria.domain.auth.auth_by_password.actions.ErrorUnknown

/**
 * The SMS code screen's state: the code is checked with the server, which opens the session on a
 * right one; the screen hears of each step once. check is the screen's own check of a code, finish
 * its way back to the number.
 */
class SmsCodeViewModel(
    lifecycle: Lifecycle,
    private val check: (String?) -> Unit,
    private val finish: () -> Unit,
) : ViewModel(), KoinComponent {

    private val repository: AuthRepository = get()
    private val context: Context = get()
    private val requests = CompositeDisposable()

    val sentEvents = OneTimeEvents<Unit>()
    val timeoutEvents = OneTimeEvents<Unit>()
    val errorEvents = OneTimeEvents<String?>()
    val resendEvents = OneTimeEvents<Unit>()
    val loadingEvents = OneTimeEvents<Boolean>()
    val codeEvents = OneTimeEvents<String?>()
    val finishEvents = OneTimeEvents<Unit>()

    /**
     * A code whose check did not reach the server; it is checked again when the screen returns.
     */
    var unsentCode: String? = null
        private set

    init {
        // The request dies with the screen that made it.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) requests.clear()
        })
        sentEvents.trigger()
    }

    fun validateSmsCode(code: String) {
        if (code.isEmpty()) {
            errorEvents.trigger(context.getString(R.string.sms_code_error_empty))
            return
        }
        loadingEvents.trigger(true)
        requests.add(
            repository.confirmCode(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response -> onAnswer(code, response) }
        )
    }

    /**
     * A new login request for the number: the server sends a new code.
     */
    fun resendSmsCode() = repository.requestLogin()

    /**
     * A right code opens the session (the sign-in host leads on); a wrong one is told; too many
     * tries or a number the server no longer knows lead back to the number.
     */
    private fun onAnswer(code: String, response: AuthByPasswordResponse) {
        loadingEvents.trigger(false)
        unsentCode = if (response is ErrorUnknown) code else null
        when (response) {
            is EnterAction -> Unit
            is ErrorEnterAction -> errorEvents.trigger(context.getString(R.string.sms_code_error_wrong))
            is ErrorLimitAction -> {
                errorEvents.trigger(context.getString(R.string.sms_code_error_limit))
                finishEvents.trigger()
            }
            is ErrorLoginAction -> finish()
            else -> errorEvents.trigger(context.getString(R.string.fragment_login_some_error))
        }
    }

    internal fun retryUnsent() = unsentCode?.let(check)
}

/**
 * Checks again a code whose check did not reach the server.
 */
suspend fun refreshCode(viewModel: SmsCodeViewModel) {
    viewModel.retryUnsent()
}

/**
 * Takes the code out of an SMS the SMS Retriever hands over: the first four digits in a row.
 */
class SmsReceiverImpl(private val onCode: (String) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val status = intent.extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
        if (status?.statusCode != CommonStatusCodes.SUCCESS) return
        val message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
        Regex("\\d{4}").find(message)?.let { onCode(it.value) }
    }
}

/**
 * Registers the receiver, exported to other apps or not.
 */
fun CallTransitionHelper.registerReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, exported: Boolean) {
    ContextCompat.registerReceiver(context, receiver, filter,
        if (exported) ContextCompat.RECEIVER_EXPORTED else ContextCompat.RECEIVER_NOT_EXPORTED)
}

fun View.setupClickListener(action: () -> Unit) = setOnClickListener { action() }

fun View.setEnabledState(enabled: Boolean) {
    isEnabled = enabled
}
