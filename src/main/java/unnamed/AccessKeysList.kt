package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.accesskeys.data.api.AccessKeysApi
import com.zenlera.smarthome.feature.accesskeys.presentation.master.AccessKeyMasterActivity
import com.zenlera.smarthome.feature.accesskeys.presentation.settings.entrances.AccessKeysNavigator
import com.zenlera.smarthome.feature.accesskeys.presentation.templink.settings.TempPassSettingsActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber

/** A key's state: ACTIVE opens doors; UNVERIFIED waits until its code is entered again (the master's Verify mode). */
enum class AccessKeyState { ACTIVE, UNVERIFIED }

/** The user's access keys as the backend holds them; the master is asked for through masterRequest. */
class AccessKeysListViewModel(private val api: AccessKeysApi) : ViewModel() {

    data class State(
        val progress: Boolean = true,
        val error: String? = null,
        val keys: List<AccessKeyUi> = emptyList(),
        val masterRequest: AccessKeyMasterState? = null,
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> get() = _state

    init {
        load()
    }

    fun load() {
        _state.update { it.copy(progress = true, error = null) }
        viewModelScope.launch {
            runCatching { api.getKeys().data.map { it.toAccessKeyUi() } }
                .onSuccess { keys -> _state.update { it.copy(progress = false, keys = keys) } }
                .onFailure { error ->
                    Timber.e(error)
                    _state.update { it.copy(progress = false, error = error.backendMessage()) }
                }
        }
    }

    fun onAddKeyClick() = _state.update { it.copy(masterRequest = AccessKeyMasterState.Adding) }

    /** An unverified key opens the master to verify it (an active one opens its entrance settings from the screen). */
    fun onKeyClick(key: AccessKeyUi) {
        if (key.state == AccessKeyState.UNVERIFIED) _state.update { it.copy(masterRequest = AccessKeyMasterState.Verify(key)) }
    }

    fun onMasterOpened() = _state.update { it.copy(masterRequest = null) }

    /** The master is back (a key may have been added or verified there): the list is read again. */
    fun onKeyResult(result: Boolean) {
        Timber.d("access key master closed, changed: $result")
        load()
    }
}

/** A key as the backend sends it (JSON numbers arrive as Double). */
fun Map<String, Any?>.toAccessKeyUi() = AccessKeyUi(
    id = (get("id") as Number).toInt(),
    name = get("name") as String,
    accessKeyCode = get("accessKeyCode") as String,
    state = AccessKeyState.valueOf(get("state") as String),
    placeId = (get("placeId") as Number).toLong(),
    placeName = get("placeName") as String,
)

/** The backend's message of a refused call ("message" of its JSON body), else the error's own. */
fun Throwable.backendMessage(): String? =
    (this as? HttpException)?.response()?.errorBody()?.string()
        ?.let { runCatching { JSONObject(it).optString("message") }.getOrNull() }
        ?.takeIf { it.isNotEmpty() }
        ?: message

/** Opens the master in the given mode; the result tells whether a key was added or verified there. */
class KeyResultContract : ActivityResultContract<AccessKeyMasterState, Boolean>() {
    override fun createIntent(context: Context, input: AccessKeyMasterState): Intent =
        input.toIntent(Intent(context, AccessKeyMasterActivity::class.java))

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}

/** The list screen's own UI state; the list keeps nothing beyond its view model's state yet. */
class ListScreenState

/** Screen navigation of the list; the master is opened through the result launcher. */
class ScreenNavigator

/** The access keys' screens are opened by their activities' own intents. */
class AccessKeysRouter

@Composable
fun AccessKeysListScreen(viewModel: AccessKeysListViewModel) {
    val state by viewModel.state.collectAsState()
    val activity = LocalContext.current as? Activity
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().systemBarsPadding()) {
                TopAppBar(
                    title = { Text(stringResource(R.string.access_keys_title_keys)) },
                    navigationIcon = { TextButton(onClick = { activity?.finish() }, colors = ButtonDefaults.textButtonColors(contentColor = LocalContentColor.current)) { Text(stringResource(R.string.back_button_text)) } },
                )
                if (state.progress) LinearProgressIndicator(Modifier.fillMaxWidth())
                state.error?.let { error ->
                    Text(error, Modifier.padding(16.dp))
                    TextButton(onClick = viewModel::load, modifier = Modifier.padding(horizontal = 16.dp)) {
                        Text(stringResource(R.string.access_keys_retry))
                    }
                }
                Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                    if (!state.progress && state.error == null && state.keys.isEmpty()) {
                        Text(stringResource(R.string.access_keys_empty), Modifier.padding(16.dp))
                    }
                    state.keys.forEach { key ->
                        Column(Modifier.fillMaxWidth().clickable { if (key.state == AccessKeyState.ACTIVE) activity?.let { AccessKeysNavigator.startEntranceSettings(it, key) } else viewModel.onKeyClick(key) }.padding(16.dp).testTag("key${key.id}")) {
                            Text(key.name, style = MaterialTheme.typography.subtitle1)
                            Text(key.accessKeyCode, style = MaterialTheme.typography.body2)
                            Text(key.placeName, style = MaterialTheme.typography.body2)
                            if (key.state == AccessKeyState.UNVERIFIED) {
                                Text(stringResource(R.string.access_keys_unverified), style = MaterialTheme.typography.caption)
                            }
                        }
                    }
                }
                TextButton(
                    onClick = { activity?.let { it.startActivity(Intent(it, TempPassSettingsActivity::class.java)) } },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("tempPassesButton"),
                ) {
                    Text(stringResource(R.string.temp_pass_title))
                }
                Button(onClick = viewModel::onAddKeyClick, modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("addKeyButton")) {
                    Text(stringResource(R.string.access_keys_title_add_key))
                }
            }
        }
    }
}

fun ComponentActivity.setContentHost(content: @Composable () -> Unit) = setContent(content = content)

/** The screen draws behind the system bars; its views take the bars' insets themselves (applyInsets). */
fun Activity.setupWindow() = WindowCompat.setDecorFitsSystemWindows(window, false)

fun View.applyInsets(block: (View, Insets) -> Unit) = ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
    block(view, insets.getInsets(WindowInsetsCompat.Type.systemBars()))
    insets
}
