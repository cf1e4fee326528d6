/*
 * Screen logic for entering an access key code, either to add a new key or to verify a listed one,
 * plus an info screen showing the connection cost. The mode comes from the launching intent. The
 * view model checks the code locally, calls the backend, and publishes state, one-shot events and
 * a key-added flag. The render and show functions draw these onto the bindings.
 */
package unnamed

import android.content.Intent
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenlera.designsystem.input.text.TextInput
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.accesskeys.data.api.AccessKeysApi
import com.zenlera.smarthome.feature.accesskeys.data.api.VerificationKeyDataRaw
import com.zenlera.smarthome.feature.accesskeys.databinding.ActivityAccessKeyMasterBinding
import com.zenlera.smarthome.feature.accesskeys.databinding.ActivityAccessKeyMasterInfoBinding
import com.zenlera.smarthome.feature.accesskeys.presentation.settings.entrances.AccessKeysNavigator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.BaseTextInputView.Companion.setErrorText

/** What the master does: add a new key by its code, or verify a listed key by entering its code again. */
sealed class AccessKeyMasterState {
    object Adding : AccessKeyMasterState()
    data class Verify(val key: AccessKeyUi) : AccessKeyMasterState()

    /**
     * Only Verify writes its key into the intent, matching fromIntent, so the mode survives a
     * round trip.
     */
    fun toIntent(intent: Intent): Intent = if (this is Verify) intent.putExtra(EXTRA_KEY, key) else intent

    companion object {
        private const val EXTRA_KEY = AccessKeysNavigator.EXTRA_KEY

        /** The key to verify travels in the intent; without one the master adds a key. */
        fun fromIntent(intent: Intent): AccessKeyMasterState =
            intent.extras?.let { BundleCompat.getParcelable(it, EXTRA_KEY, AccessKeyUi::class.java) }
                ?.let { Verify(it) } ?: Adding
    }
}

/**
 * Screen input: a text edit replaces the stored code, and a click submits it.
 */
sealed class AccessKeyMasterAction {
    data class KeyChanged(val key: String) : AccessKeyMasterAction()
    object ActionClicked : AccessKeyMasterAction()
}

/** A refusal: the code is not in the key format, or the backend's message. */
sealed class AccessKeyMasterEvent {
    object WrongFormat : AccessKeyMasterEvent()
    data class Error(val message: String?) : AccessKeyMasterEvent()
}

/** A key code is 8 hexadecimal characters, upper case, as the input lets them in. */
class KeyChecker {
    /**
     * The code must be exactly 8 characters from 0-9 and A-F. "1A2B3C4D" passes, while "1a2b3c4d"
     * or a 7-character code fails.
     */
    fun isValid(code: String): Boolean = code.length == 8 && code.all { it in "0123456789ABCDEF" }
}

class AccessKeyMasterViewModel(private val mode: AccessKeyMasterState, private val api: AccessKeysApi) : ViewModel() {

    /**
     * addedKey is set only after the backend call succeeds, and it fills the success view.
     */
    data class State(val key: String = "", val progress: Boolean = false, val addedKey: AccessKeyUi? = null)

    private val keyChecker = KeyChecker()
    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> get() = _state
    /**
     * tryEmit never suspends. One spare slot holds an event for a slow collector, and a further
     * event while that slot is full is dropped.
     */
    private val _events = MutableSharedFlow<AccessKeyMasterEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<AccessKeyMasterEvent> get() = _events
    /**
     * Becomes true after the first success and is not reset here.
     */
    private val _isKeyAdded = MutableStateFlow(false)
    val isKeyAdded: StateFlow<Boolean> get() = _isKeyAdded

    fun action(action: AccessKeyMasterAction) {
        when (action) {
            is AccessKeyMasterAction.KeyChanged -> _state.update { it.copy(key = action.key) }
            AccessKeyMasterAction.ActionClicked -> confirm()
        }
    }

    private fun confirm() {
        val code = _state.value.key
        // The format check runs before any network call, so a bad code only emits WrongFormat and
        // progress stays off.
        if (!keyChecker.isValid(code)) {
            _events.tryEmit(AccessKeyMasterEvent.WrongFormat)
            return
        }
        // While progress is true, render disables the input and the button; either outcome turns
        // it off.
        _state.update { it.copy(progress = true) }
        viewModelScope.launch {
            runCatching {
                when (mode) {
                    // Adding shows the key the backend returns. Verify shows the listed key marked
                    // ACTIVE.
                    AccessKeyMasterState.Adding -> api.addKey(VerificationKeyDataRaw(code, null)).data.toAccessKeyUi()
                    is AccessKeyMasterState.Verify -> {
                        api.verifyKey(VerificationKeyDataRaw(code, null))
                        mode.key.copy(state = AccessKeyState.ACTIVE)
                    }
                }
            }.onSuccess { key ->
                _state.update { it.copy(progress = false, addedKey = key) }
                _isKeyAdded.value = true
            }.onFailure { error ->
                Timber.e(error)
                _state.update { it.copy(progress = false) }
                // When backendMessage() gives null, show falls back to the generic error string.
                _events.tryEmit(AccessKeyMasterEvent.Error(error.backendMessage()))
            }
        }
    }
}

fun ActivityAccessKeyMasterBinding.render(state: AccessKeyMasterViewModel.State) {
    // The button needs a non-empty code and no request in flight; the format is checked only on
    // click.
    inputView.confirmButton.isEnabled = !state.progress && state.key.isNotEmpty()
    inputView.keyInput.isEnabled = !state.progress
    // Once a key is set, the success texts show its name and place, and the add-another button
    // stays hidden.
    state.addedKey?.let { key ->
        val context = root.context
        successView.addKeySuccessTitleText.text = context.getString(R.string.access_keys_success_title)
        successView.addKeySuccessMessageText.text = context.getString(R.string.access_keys_success_message, key.name, key.placeName)
        successView.addAnotherKeyButton.isVisible = false
    }
}

fun ActivityAccessKeyMasterBinding.show(event: AccessKeyMasterEvent) {
    val context = root.context
    // Both kinds of refusal appear as the key input's error text.
    inputView.keyInput.setErrorText(
        when (event) {
            AccessKeyMasterEvent.WrongFormat -> context.getString(R.string.access_keys_error_format)
            is AccessKeyMasterEvent.Error -> event.message ?: context.getString(R.string.access_keys_error)
        }
    )
}

/** Each change of the entered text, as a string. */
fun TextInput.onTextChanged(action: (String) -> Unit) {
    // A null Editable reaches the action as an empty string.
    binding.inputEditText.doAfterTextChanged { action(it?.toString().orEmpty()) }
}

/** How a key is added, with what connecting one costs (from the backend). */
class AccessKeyMasterInfoViewModel(private val api: AccessKeysApi) : ViewModel() {

    /**
     * progress starts true, so loading shows until the cost request ends.
     */
    data class State(val progress: Boolean = true, val connectionCost: Double? = null)

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> get() = _state

    init {
        viewModelScope.launch {
            // A failure is logged and leaves the cost null; progress ends in both cases.
            val cost = runCatching { api.getConnection().connectionCost }.onFailure { Timber.e(it) }.getOrNull()
            _state.value = State(progress = false, connectionCost = cost)
        }
    }
}

fun ActivityAccessKeyMasterInfoBinding.render(state: AccessKeyMasterInfoViewModel.State) {
    val context = root.context
    toolBar.setTitle(context.getString(R.string.access_keys_info_title))
    titleText.text = context.getString(R.string.access_keys_info_title)
    descriptionText.text = context.getString(R.string.access_keys_info_description)
    // The notice appears only when the cost is known, formatted into the cost string.
    noticeText.isVisible = state.connectionCost != null
    noticeText.text = state.connectionCost?.let { context.getString(R.string.access_keys_info_cost, it) }
    continueButton.text = context.getString(R.string.access_keys_info_continue)
    // The support block shows only for the support types a key screen is given; their source exists nowhere.
    supportContainer.isVisible = false
}
