/*
 * Renders the camera settings as a column under a toolbar: a progress bar while a request runs, a
 * retry button after a failure, and the name either as a tappable row or, once tapped, as an
 * editor. The name being edited lives only in this composable's remembered state; the view model
 * sees it only when Save sends the trimmed text to rename.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenlera.smarthome.R

/**
 * A camera's settings: its name, which a tap lets the user change, and the options screen from the toolbar.
 * [showOverview] is offered by no row: the camera's overview screen is not in the tree.
 */
@Composable
fun DeviceSettingsScreen(
    viewModel: DeviceSettingsViewModel,
    showOverview: () -> Unit,
    onBackPressed: () -> Unit,
    onActionsClicked: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    // null means not editing; a string is the editor's text, seeded from the shown name when the
    // row is tapped. It is remembered, so it survives recomposition but not the screen being
    // recreated.
    var editedName by remember { mutableStateOf<String?>(null) }
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().systemBarsPadding()) {
                TopAppBar(
                    title = { Text(stringResource(R.string.device_settings_title)) },
                    navigationIcon = { TextButton(onClick = onBackPressed, colors = ButtonDefaults.textButtonColors(contentColor = LocalContentColor.current)) { Text(stringResource(R.string.back_button_text)) } },
                    actions = {
                        TextButton(onClick = onActionsClicked, modifier = Modifier.testTag("actions"), colors = ButtonDefaults.textButtonColors(contentColor = LocalContentColor.current)) {
                            Text(stringResource(R.string.device_settings_actions))
                        }
                    },
                )
                if (state.progress) LinearProgressIndicator(Modifier.fillMaxWidth())
                if (state.error) {
                    // Retry reruns loadSettings, which searches the user's places again for the
                    // camera.
                    TextButton(onClick = viewModel::loadSettings, modifier = Modifier.padding(16.dp)) {
                        Text(stringResource(R.string.device_settings_error_retry))
                    }
                }
                // Copied to a local so the smart cast to a non-null String holds inside the editor
                // below.
                val name = editedName
                // The row appears only once a place was found, so an unfound camera offers nothing
                // to edit, and it hides while the editor is open.
                if (state.placeId != null && name == null) {
                    Column(
                        Modifier.fillMaxWidth().testTag("name").clickable { editedName = state.name }.padding(16.dp)
                    ) {
                        Text(stringResource(R.string.device_settings_name), style = MaterialTheme.typography.body2)
                        Text(state.name, style = MaterialTheme.typography.subtitle1)
                    }
                }
                if (name != null) {
                    TextField(
                        name,
                        { editedName = it },
                        Modifier.fillMaxWidth().padding(16.dp).testTag("nameField"),
                        label = { Text(stringResource(R.string.device_settings_name)) },
                        singleLine = true,
                    )
                    Row {
                        TextButton(onClick = { editedName = null }) { Text(stringResource(R.string.device_settings_cancel)) }
                        // Save sends the trimmed text and leaves editing at once without waiting;
                        // the row then shows the name the backend answers with, or the old name if
                        // the call fails. A blank text disables the button, so rename never gets
                        // an empty name.
                        TextButton(
                            onClick = {
                                viewModel.rename(name.trim())
                                editedName = null
                            },
                            enabled = name.isNotBlank(),
                            modifier = Modifier.testTag("save"),
                        ) { Text(stringResource(R.string.device_settings_save)) }
                    }
                }
            }
        }
    }
}
