/*
 * A form for a new temporary pass, drawn wholly from CreateTempPassViewModel's collected state.
 * The screen keeps no state of its own. Each control hands its input to the view model, and the
 * next state emission redraws it. The screen does no validation; the create button only forwards
 * the click, and any error comes back through state.error.
 */
package com.zenlera.smarthome.feature.accesskeys.presentation.templink.create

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
import androidx.compose.material.Checkbox
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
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
import unnamed.CreateTempPassViewModel
import unnamed.ScreenProps

/** A new pass: the place, its doors, and when the pass ends; the latest pass end allowed is shown as a hint. */
@Composable
fun CreateTempPassScreen(viewModel: CreateTempPassViewModel, props: ScreenProps) {
    val state by viewModel.state.collectAsState()
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().systemBarsPadding()) {
                TopAppBar(
                    title = { Text(stringResource(R.string.temp_pass_create)) },
                    navigationIcon = { TextButton(onClick = { viewModel.onBackPressed() }, colors = ButtonDefaults.textButtonColors(contentColor = LocalContentColor.current)) { Text(stringResource(R.string.back_button_text)) } },
                )
                // A thin bar above the form while the view model reports work in progress.
                if (state.progress) LinearProgressIndicator(Modifier.fillMaxWidth())
                // weight(1f) lets the form scroll in the remaining space, which keeps the error
                // text and button pinned below it.
                Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp)) {
                    // state.place is an index into places, not an id, so selection follows list
                    // position. selectPlace receives the index as well.
                    state.places.forEachIndexed { index, place ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(selected = index == state.place, onClick = { viewModel.selectPlace(index) })
                            Text(place.place.address.visibleAddress)
                        }
                    }
                    // A door is checked by whether its id is in chosenDoors; toggling sends the id
                    // and the new checked value, and the view model decides the set.
                    state.doors.forEach { door ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(
                                checked = door.id in state.chosenDoors,
                                onCheckedChange = { viewModel.onDoorChecked(door.id, it) },
                                modifier = Modifier.testTag("door${door.id}"),
                            )
                            Text(door.name)
                        }
                    }
                    // until is free text; the label puts UNTIL_PATTERN into the string resource so
                    // the user sees the format the view model expects.
                    OutlinedTextField(
                        value = state.until,
                        onValueChange = viewModel::onUntilChanged,
                        label = { Text(stringResource(R.string.temp_pass_until_label, CreateTempPassViewModel.UNTIL_PATTERN)) },
                        modifier = Modifier.fillMaxWidth().testTag("untilInput"),
                    )
                }
                // A string resource wins when resId is set. Otherwise the raw message is shown,
                // and orEmpty leaves a blank line if both are null.
                state.error?.let { error ->
                    Text(error.resId?.let { stringResource(it) } ?: error.message.orEmpty(), Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colors.error)
                }
                // Disabled only while progress is shown, so repeated taps cannot start a second
                // create during one request.
                Button(
                    onClick = viewModel::onCreateClick,
                    enabled = !state.progress,
                    modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("createButton"),
                ) {
                    Text(stringResource(R.string.temp_pass_create))
                }
            }
        }
    }
}
