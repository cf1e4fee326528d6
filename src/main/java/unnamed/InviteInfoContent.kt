/*
 * Draws the invite info screen in Compose from two sources: the activity's intent extras, read on
 * each composition, and the view model's state, collected so that every new state recomposes the
 * screen. The column stacks the toolbar, the title, the state's message and the footer 10 dp
 * apart, and each of the three texts is left out, not drawn empty, when its source is null.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.ButtonDefaults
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.auth.auth.presentation.inviteinfo.InviteInfoActivity
import com.zenlera.smarthome.feature.auth.auth.presentation.inviteinfo.InviteInfoViewModel

/**
 * The invite info screen: the invite's title and footer from the extras title and footer, under a
 * toolbar whose close button finishes the activity; below them the loaded invite's subscriber or the error.
 */
@Composable
fun InviteInfoContent(activity: InviteInfoActivity, viewModel: InviteInfoViewModel) {
    // The intent may carry no extras at all, so every read below is null-safe and the title and
    // footer are then simply skipped.
    val extras = activity.intent.extras
    // collectAsState subscribes to the StateFlow while this composable is in composition; reading
    // through the delegate makes a new state redraw the message.
    val state by viewModel.state.collectAsState()
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.fillMaxSize().systemBarsPadding(),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                TopAppBar(
                    title = { Text(stringResource(R.string.invite_info_screen_toolbar_title)) },
                    navigationIcon = {
                        TextButton(onClick = activity::finish, colors = ButtonDefaults.textButtonColors(contentColor = LocalContentColor.current)) {
                            Text(stringResource(R.string.stories_close))
                        }
                    },
                )
                // A missing "title" key gives null, so no Text is added and the spacing closes up.
                extras?.getString("title")?.let { title ->
                    Text(
                        title,
                        Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                        style = MaterialTheme.typography.h5,
                    )
                }
                // The error wins over the subscriber: with errorRes set, a known subscriberId is
                // not shown. With errorRes null and subscriberId "42", the text is
                // invite_info_subscriber formatted with "42"; with both null, message is null and
                // nothing is drawn.
                val message = state.errorRes?.let { stringResource(it) }
                    ?: state.subscriberId?.let { stringResource(R.string.invite_info_subscriber, it) }
                message?.let {
                    Text(
                        it,
                        Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                        style = MaterialTheme.typography.body1,
                    )
                }
                extras?.getString("footer")?.let { footer ->
                    Text(
                        footer,
                        Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                        style = MaterialTheme.typography.body1,
                    )
                }
            }
        }
    }
}
