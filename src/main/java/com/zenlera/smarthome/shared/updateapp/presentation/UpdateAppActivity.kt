/*
 * Shows the stored update details and one tappable store name per market; a tap passes that
 * market's url to UrlOpener with the activity as context. The activity reads updateInfo from the
 * injected UpdateInfoStore once, in onCreate, and hands that value to the composable.
 */
package com.zenlera.smarthome.shared.updateapp.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.koin.android.ext.android.inject
import unnamed.UpdateInfo
import unnamed.UpdateInfoStore
import unnamed.UrlOpener

/**
 * Asks the user to update the app: the update details of the last entrypoint sync and the stores
 * the update can be taken from; tapping a store opens its link.
 */
class UpdateAppActivity : ComponentActivity() {

  private val updateInfoStore: UpdateInfoStore by inject()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    enableEdgeToEdge()
    val updateInfo = updateInfoStore.updateInfo
    setContent { MaterialTheme { UpdateAppContent(updateInfo) { url -> UrlOpener.open(this, url) } } }
  }
}

@Composable
private fun UpdateAppContent(updateInfo: UpdateInfo?, onMarketClick: (String) -> Unit) {
  Surface(Modifier.fillMaxSize()) {
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding().padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
      // A null updateInfo or null details shows no text; with no markets the list is empty as
      // well, so the screen can be blank.
      updateInfo?.details?.let { details ->
        Text(details, Modifier.fillMaxWidth().padding(top = 20.dp), style = MaterialTheme.typography.body1)
      }
      updateInfo?.markets.orEmpty().forEach { market ->
        Text(
            market.name,
            Modifier.fillMaxWidth().clickable { onMarketClick(market.url) }.padding(vertical = 12.dp),
            style = MaterialTheme.typography.subtitle1,
        )
      }
    }
  }
}
