/*
 * Draws one story screen from StoriesViewModel's state and drives its timing. A keyed effect waits
 * for the screen's display time and then calls next, and a tap on the content also calls next.
 * When the state reports closed, the activity is closed and nothing is drawn.
 */
package com.zenlera.smarthome.feature.stories.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenlera.smarthome.R
import kotlinx.coroutines.delay
import unnamed.StoriesViewModel

/**
 * The story's current screen: its title, text and advertiser, and a bar per screen. Each screen moves on after its
 * display time or on a tap; the close button or the end of the story closes the activity.
 */
@Composable
internal fun StoriesScreen(viewModel: StoriesViewModel, closeActivity: () -> Unit) {
    val state by viewModel.state.collectAsState()
    if (state.closed) {
        // Keyed on Unit, so closeActivity runs once for as long as the closed state stays in
        // composition.
        LaunchedEffect(Unit) { closeActivity() }
        return
    }
    val story = state.story
    val screen = story?.screens?.getOrNull(state.screenIndex)
    if (screen != null) {
        // Keyed by story id and screen index, so a tap that moves on changes the key and cancels
        // this wait before it can fire a second next. A screen of 5 seconds waits 5000 ms.
        LaunchedEffect(story.id, state.screenIndex) {
            delay(screen.displayTimeSeconds * 1000)
            viewModel.next()
        }
    }
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().systemBarsPadding().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // There is one bar per screen. Bars up to and including the current one are
                    // full and the rest are empty, so index 1 of three screens gives full, full,
                    // empty.
                    story?.screens?.forEachIndexed { index, _ ->
                        LinearProgressIndicator(
                            progress = if (index <= state.screenIndex) 1f else 0f,
                            modifier = Modifier.weight(1f),
                        )
                    }
                }
                TextButton(onClick = closeActivity) { Text(stringResource(R.string.stories_close)) }
                if (screen != null) {
                    Column(Modifier.weight(1f).fillMaxWidth().clickable { viewModel.next() }) {
                        screen.title?.let { Text(it, style = MaterialTheme.typography.h5) }
                        screen.text?.let { Text(it, style = MaterialTheme.typography.body1) }
                        // Shown as the advertiser's name and erid joined by a middle dot.
                        screen.advertiser?.let { Text("${it.name} · ${it.erid}", style = MaterialTheme.typography.caption) }
                    }
                }
            }
        }
    }
}
