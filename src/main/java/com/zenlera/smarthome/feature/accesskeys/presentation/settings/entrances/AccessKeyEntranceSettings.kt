/*
 * Lets the user choose which entrances of an access key's place the key opens, and send a one-day
 * pass by SMS. AccessKeysNavigator puts the key into the intent under EXTRA_KEY, and the view
 * model reads it back. The view model loads the place's doors and the key's enabled entrance ids
 * into one State flow, which the Compose screen collects. Every backend call goes through request,
 * which raises progress and clears the error first, then on completion lowers progress or shows
 * the backend message. A switch sends the whole new id set and keeps only what the backend
 * answers. Share creates a pass and emits its link text as an event.
 */
package com.zenlera.smarthome.feature.accesskeys.presentation.settings.entrances

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.accesskeys.data.api.AccessKeysApi
import com.zenlera.smarthome.feature.accesskeys.data.api.CreateTempPassRequestRaw
import com.zenlera.smarthome.shared.sync.data.api.access.entity.AccessDeviceRaw
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AccessControlApi
import unnamed.AccessKeyUi
import unnamed.ScreenProps
import unnamed.backendMessage

/**
 * A one-off event for the screen, kept apart from State so it is not replayed on recomposition.
 */
sealed class AccessKeyEntranceSettingsEvent {
    /** A pass link to send by SMS. */
    data class ShareViaSms(val link: String) : AccessKeyEntranceSettingsEvent()
}

object AccessKeysNavigator {
    /**
     * The same key is used to write the extra here and to read it back in the view model; changing
     * one side alone breaks the screen.
     */
    const val EXTRA_KEY = "access_key"

    fun startEntranceSettings(context: Context, key: AccessKeyUi) {
        context.startActivity(Intent(context, AccessKeyEntranceSettingsActivity::class.java).putExtra(EXTRA_KEY, key))
    }

    /** The messaging app, with the link as the message to send. */
    fun startTempLinkSms(activity: Activity, link: String) {
        // smsto: carries no number, so the user picks the recipient, and sms_body fills in the
        // message text.
        activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", link))
    }
}

/**
 * The entrances of the key's place and which of them the key opens; each switch is kept by the backend. A pass to
 * the key's entrances (for a day) can be sent by SMS.
 */
class AccessKeyEntranceSettingsViewModel(
    extras: Bundle?,
    private val api: AccessKeysApi,
    private val accessControlApi: AccessControlApi,
) : ViewModel() {

    /**
     * progress starts true, so the first frame already shows loading and disabled switches. closed
     * is how back navigation reaches the activity.
     */
    data class State(
        val progress: Boolean = true,
        val error: String? = null,
        val doors: List<AccessDeviceRaw> = emptyList(),
        val enabled: Set<Long> = emptySet(),
        val closed: Boolean = false,
    )

    /**
     * Extras and the parcelled key are required: if either is missing, the view model fails with a
     * NullPointerException when it is created.
     */
    val key: AccessKeyUi = BundleCompat.getParcelable(extras!!, AccessKeysNavigator.EXTRA_KEY, AccessKeyUi::class.java)!!
    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> get() = _state
    /**
     * A buffer of one lets emit return without waiting for a slow collector. There is no replay,
     * so an event emitted while nothing collects is lost.
     */
    private val _events = MutableSharedFlow<AccessKeyEntranceSettingsEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<AccessKeyEntranceSettingsEvent> get() = _events

    init {
        // The two calls run in sequence, and if the first fails the second is skipped. Doors and
        // enabled ids land in one update, so the screen never shows doors with stale switches.
        request {
            val doors = accessControlApi.getAccessDevices(key.placeId).data
            val enabled = api.getKeyEntrances(key.id).data.map { it.id }.toSet()
            _state.update { it.copy(doors = doors, enabled = enabled) }
        }
    }

    fun onEntranceChecked(id: Long, checked: Boolean) {
        // For example, with enabled {1, 2}, checking 3 sends [1, 2, 3] and unchecking 2 sends [1].
        // State changes only after the backend answers, so after a failure the switch stays as it
        // was.
        val enabled = _state.value.enabled.let { if (checked) it + id else it - id }
        request {
            val kept = api.setKeyEntrances(key.id, enabled.toList()).data.map { it.id }.toSet()
            _state.update { it.copy(enabled = kept) }
        }
    }

    fun onShareClick() = request {
        // Uses the enabled set as it stands now; the button is disabled while that set is empty.
        val pass = api.createTempPass(CreateTempPassRequestRaw(key.placeId, PASS_TTL, _state.value.enabled.toList())).data
        _events.emit(AccessKeyEntranceSettingsEvent.ShareViaSms(pass.sharedLinkMessage))
    }

    /**
     * Only sets the flag; the screen's LaunchedEffect finishes the activity.
     */
    fun onBackPressed() = _state.update { it.copy(closed = true) }

    private fun request(call: suspend () -> Unit) {
        // Set before the launch, so controls are disabled at once rather than after the coroutine
        // starts.
        _state.update { it.copy(progress = true, error = null) }
        viewModelScope.launch {
            runCatching { call() }
                .onSuccess { _state.update { it.copy(progress = false) } }
                .onFailure { error ->
                    Timber.e(error)
                    _state.update { it.copy(progress = false, error = error.backendMessage()) }
                }
        }
    }

    companion object {
        /**
         * In seconds: 86400 is 24 hours.
         */
        const val PASS_TTL = 86400L
    }
}

@Composable
fun AccessKeyEntranceSettingsScreen(viewModel: AccessKeyEntranceSettingsViewModel, props: ScreenProps) {
    val state by viewModel.state.collectAsState()
    // The safe cast means closing does nothing when the context is not an Activity.
    val activity = LocalContext.current as? Activity
    // Keyed on closed, so the effect runs again when the flag flips to true.
    LaunchedEffect(state.closed) { if (state.closed) activity?.finish() }
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().systemBarsPadding()) {
                TopAppBar(
                    title = { Text(stringResource(R.string.access_key_settings_title)) },
                    navigationIcon = { TextButton(onClick = viewModel::onBackPressed, colors = ButtonDefaults.textButtonColors(contentColor = LocalContentColor.current)) { Text(stringResource(R.string.back_button_text)) } },
                )
                if (state.progress) LinearProgressIndicator(Modifier.fillMaxWidth())
                Text("${viewModel.key.name} · ${viewModel.key.placeName}", Modifier.padding(16.dp), style = MaterialTheme.typography.subtitle1)
                state.error?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colors.error) }
                // weight(1f) gives the list the remaining height, which keeps the share button at
                // the bottom.
                Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                    state.doors.forEach { door ->
                        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text(door.name, Modifier.weight(1f))
                            // Disabled while any request runs, so a second toggle cannot start
                            // from a set that is about to change.
                            Switch(
                                checked = door.id in state.enabled,
                                onCheckedChange = { viewModel.onEntranceChecked(door.id, it) },
                                enabled = !state.progress,
                                modifier = Modifier.testTag("entrance${door.id}"),
                            )
                        }
                    }
                }
                Button(
                    onClick = viewModel::onShareClick,
                    enabled = !state.progress && state.enabled.isNotEmpty(),
                    modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("shareButton"),
                ) {
                    // Shows the pass's end time as now plus PASS_MILLIS; it is computed at
                    // composition, so it reflects the time of the last recomposition.
                    Text(stringResource(R.string.access_key_settings_share, props.format(System.currentTimeMillis() + PASS_MILLIS)))
                }
            }
        }
    }
}

/**
 * 86400 × 1000 = 86,400,000 ms, to match the epoch-millisecond clock used in the share label.
 */
private const val PASS_MILLIS = AccessKeyEntranceSettingsViewModel.PASS_TTL * 1000
