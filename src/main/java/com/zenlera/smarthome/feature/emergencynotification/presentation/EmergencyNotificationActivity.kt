/*
 * Shows an emergency notice in Compose. The activity builds its view model lazily through
 * ParametrizedViewModelLazy, and the content casts it to EmergencyNotificationViewModel before
 * collecting its state. StateContent is stateless: it takes the state plus the two callbacks and
 * holds no logic beyond a null check for the link. Close removes the whole task, and the action
 * button opens the notice's url.
 */
package com.zenlera.smarthome.feature.emergencynotification.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenlera.smarthome.R
import unnamed.EmergencyNotificationState
import unnamed.EmergencyNotificationViewModel
import unnamed.LaunchParameters
import unnamed.ParametrizedViewModelLazy
import unnamed.UrlOpener

/**
 * Shows an emergency event from the extras event_id, title, description and url. The button opens
 * the url; closing finishes the screen and removes its task.
 */
class EmergencyNotificationActivity : ComponentActivity() {

  /**
   * NONE skips locking. In this file the lazy is read only from composition, on the main thread.
   */
  val viewModelLazy =
      lazy(LazyThreadSafetyMode.NONE, ParametrizedViewModelLazy(this, LaunchParameters(this, 0), 13))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Content is drawn behind the system bars; systemBarsPadding on the column keeps it clear of
    // them.
    enableEdgeToEdge()
    setContent { MaterialTheme { EmergencyNotificationContent(this) } }
  }
}

/** The screen's content; the source form of unnamed/EmergencyNotificationLambda (variant 0). */
@Composable
private fun EmergencyNotificationContent(activity: EmergencyNotificationActivity) {
  // The cast fails with ClassCastException if the lazy yields another view model type.
  val viewModel = activity.viewModelLazy.value as EmergencyNotificationViewModel
  val state by viewModel.state.collectAsState()
  // finishAndRemoveTask also drops the task from recents, rather than only closing this screen.
  StateContent(state, { url -> UrlOpener.open(activity, url) }, activity::finishAndRemoveTask)
}

@Composable
private fun StateContent(
    state: EmergencyNotificationState,
    onActionClick: (String) -> Unit,
    onCloseClick: () -> Unit,
) {
  Surface(Modifier.fillMaxSize()) {
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
      IconButton(onClick = onCloseClick, modifier = Modifier.testTag("closeButton")) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
          Icon(painterResource(R.drawable.ic_close), contentDescription = null)
          Text(stringResource(R.string.stories_close))
        }
      }
      // A fixed 236 dp header; FillHeight scales the image to that height, so wide images are cut
      // at the sides.
      Image(
          painterResource(R.drawable.img_common_header),
          null,
          Modifier.fillMaxWidth().height(236.dp).padding(top = 20.dp),
          contentScale = ContentScale.FillHeight,
      )
      // A null title falls back to default_title; both texts stop at three lines.
      Text(
          state.title ?: stringResource(R.string.default_title),
          Modifier.fillMaxWidth().padding(horizontal = 24.dp),
          style = MaterialTheme.typography.h5,
          maxLines = 3,
      )
      Text(
          state.description,
          Modifier.fillMaxWidth().padding(horizontal = 24.dp),
          style = MaterialTheme.typography.body1,
          maxLines = 3,
      )
      val url = state.url
      if (url != null) {
        // The spacer pushes the button to the bottom; without a link the column stays top-packed.
        Spacer(Modifier.weight(1f))
        // Uses the url captured above rather than reading state.url again, so the click always
        // passes the same non-null link that was drawn.
        Button(
            onClick = { onActionClick(url) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(bottom = 16.dp),
        ) {
          Text(stringResource(R.string.button_text))
        }
      }
    }
  }
}
