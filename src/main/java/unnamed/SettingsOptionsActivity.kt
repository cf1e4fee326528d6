/*
 * Compose screen that asks DeviceSettingsViewModel to load a device's settings and collects its
 * state. The title, progress bar, error text and delete button all redraw from that one state. A
 * finished delete ends the activity with a result code. Callers start it with the intent from
 * getIntent, so the device id is in the extras.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenlera.smarthome.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A device's further options: deleting the camera. Once the backend has deleted it, the screen closes with
 * [RESULT_CODE_DELETE_DEVICE_OPTION_SELECTED], and the settings screen leads back to the devices.
 */
class SettingsOptionsActivity : BaseActivity() {

    /**
     * Read once, on first use by the view model delegate; an intent without the extra yields 0.
     */
    private val deviceId: Long by lazy { intent.getLongExtra(DEVICE_ID_EXTRA_KEY, 0L) }
    /**
     * The device id reaches the view model as a Koin parameter when the view model is created.
     */
    private val viewModel: DeviceSettingsViewModel by viewModel { parametersOf(deviceId) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading is requested on each onCreate; the UI below only reads the state it produces.
        viewModel.loadSettings()
        setContent {
            val state by viewModel.state.collectAsState()
            // Keyed on deleted, so the effect reruns only when that flag changes. setResult comes
            // before finish so the caller receives the code.
            LaunchedEffect(state.deleted) {
                if (state.deleted) {
                    setResult(RESULT_CODE_DELETE_DEVICE_OPTION_SELECTED)
                    finish()
                }
            }
            MaterialTheme {
                Surface(Modifier.fillMaxSize()) {
                    Column(Modifier.fillMaxSize().systemBarsPadding()) {
                        TopAppBar(
                            title = { Text(state.name) },
                            navigationIcon = { TextButton(onClick = ::finish, colors = ButtonDefaults.textButtonColors(contentColor = LocalContentColor.current)) { Text(stringResource(R.string.back_button_text)) } },
                        )
                        // While progress is true the delete button below is disabled as well, so a
                        // second delete cannot start during one.
                        if (state.progress) LinearProgressIndicator(Modifier.fillMaxWidth())
                        if (state.error) Text(stringResource(R.string.error_alert_title), Modifier.padding(16.dp))
                        // Delete stays disabled until the loaded state carries a placeId.
                        TextButton(
                            onClick = viewModel::delete,
                            enabled = state.placeId != null && !state.progress,
                            modifier = Modifier.padding(16.dp).testTag("delete"),
                        ) { Text(stringResource(R.string.device_settings_delete)) }
                    }
                }
            }
        }
    }

    companion object {
        private const val DEVICE_ID_EXTRA_KEY = "device_id_extra_key"

        /** RESULT_FIRST_USER: the user deleted the device. */
        const val RESULT_CODE_DELETE_DEVICE_OPTION_SELECTED = 1

        /**
         * The extra key is private, so the intent has to be built here for the device id to be
         * read back.
         */
        fun getIntent(context: Context, deviceId: Long): Intent =
            Intent(context, SettingsOptionsActivity::class.java).putExtra(DEVICE_ID_EXTRA_KEY, deviceId)
    }
}
