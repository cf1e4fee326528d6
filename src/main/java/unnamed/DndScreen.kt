/*
 * Renders the do-not-disturb options from DndViewModel's state: a progress bar while a request
 * runs, a retry button after a failed one, and a scrollable list with one row per option. Each
 * switch shows the status from the backend's last reply and passes a change to onOptionChecked,
 * which sends it and replaces the whole list with the answer.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenlera.smarthome.R

/**
 * The do-not-disturb screen: each option with its hint and a switch (disabled where the option is not editable).
 */
@Composable
fun DndScreen(viewModel: DndViewModel, onClose: () -> Unit) {
    val state by viewModel.state.collectAsState()
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().systemBarsPadding()) {
                TopAppBar(
                    title = { Text(stringResource(R.string.dnd_title)) },
                    navigationIcon = { TextButton(onClick = onClose, colors = ButtonDefaults.textButtonColors(contentColor = LocalContentColor.current)) { Text(stringResource(R.string.back_button_text)) } },
                )
                if (state.progress) LinearProgressIndicator(Modifier.fillMaxWidth())
                if (state.error) {
                    // Retry reruns load; the options shown before the failure stay listed below
                    // it.
                    TextButton(onClick = viewModel::load, modifier = Modifier.padding(16.dp)) {
                        Text(stringResource(R.string.dnd_error_retry))
                    }
                }
                // Only the list scrolls, so the toolbar and progress bar stay in place.
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    state.options.forEach { option ->
                        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                            Column(Modifier.weight(1f)) {
                                Text(option.name, style = MaterialTheme.typography.subtitle1)
                                Text(option.hint, style = MaterialTheme.typography.body2)
                            }
                            // The switch is not flipped locally: it follows the status in state,
                            // so it moves only when the reply arrives. It is disabled for options
                            // that are not editable and while any request runs, which keeps a
                            // second change from starting before the first returns; its test tag
                            // is the option's type.
                            Switch(
                                checked = option.status,
                                onCheckedChange = { viewModel.onOptionChecked(option, it) },
                                enabled = option.editable && !state.progress,
                                modifier = Modifier.testTag(option.type),
                            )
                        }
                    }
                }
            }
        }
    }
}
