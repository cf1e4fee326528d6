/*
 * Lists the user's temporary passes from TempPassSettingsViewModel and offers a button to create
 * one. A lifecycle observer calls load on every ON_RESUME, so returning from
 * CreateTempPassActivity refreshes the list. Registering the observer while the screen is already
 * resumed also delivers ON_RESUME at once, and that gives the first load. The view model owns the
 * state, and the screen only renders it.
 */
package com.zenlera.smarthome.feature.accesskeys.presentation.templink.settings

import android.content.Intent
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.accesskeys.presentation.templink.create.CreateTempPassActivity
import unnamed.ScreenProps
import unnamed.TempPassSettingsViewModel

/**
 * The events this screen's view model can raise; CheckUpdate carries no data, so it is a single
 * object.
 */
sealed class TempPassSettingsEvent {
    /** The backend wants a newer app for passes. */
    object CheckUpdate : TempPassSettingsEvent()
}

/** The user's temporary passes (read again each time the screen resumes) and the way to create one. */
@Composable
fun TempPassSettingsScreen(viewModel: TempPassSettingsViewModel, props: ScreenProps) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle, so the observer moves with a new lifecycle owner. onDispose removes
    // it, so a disposed screen stops calling load.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) viewModel.load() }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().systemBarsPadding()) {
                TopAppBar(
                    title = { Text(stringResource(R.string.temp_pass_title)) },
                    navigationIcon = { TextButton(onClick = { viewModel.onBackPressed() }, colors = ButtonDefaults.textButtonColors(contentColor = LocalContentColor.current)) { Text(stringResource(R.string.back_button_text)) } },
                )
                if (state.progress) LinearProgressIndicator(Modifier.fillMaxWidth())
                // Errors are shown above the list, and the list below still shows whatever passes
                // the state holds.
                state.error?.let { Text(it, Modifier.padding(16.dp)) }
                Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                    // The empty message needs all three conditions, so it neither flashes during
                    // loading nor hides a failure.
                    if (!state.progress && state.error == null && state.passes.isEmpty()) {
                        Text(stringResource(R.string.temp_pass_empty), Modifier.padding(16.dp))
                    }
                    state.passes.forEach { pass ->
                        Column(Modifier.fillMaxWidth().padding(16.dp)) {
                            // expiredAt is epoch milliseconds, and props.format turns it into the
                            // shown end time.
                            Text(stringResource(R.string.temp_pass_until, props.format(pass.expiredAt)), style = MaterialTheme.typography.subtitle1)
                            // A null list counts as empty and nameless entries are dropped; for
                            // example, names A, null and B read "A, B".
                            Text(pass.availableAccessControl.orEmpty().mapNotNull { it.name }.joinToString(), style = MaterialTheme.typography.body2)
                            Text(pass.sharedLinkMessage, style = MaterialTheme.typography.caption)
                        }
                    }
                }
                // Opens the create screen straight from the context, without going through the
                // view model; the resume-time load picks up the new pass.
                Button(
                    onClick = { context.startActivity(Intent(context, CreateTempPassActivity::class.java)) },
                    modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("createPassButton"),
                ) {
                    Text(stringResource(R.string.temp_pass_create))
                }
            }
        }
    }
}
