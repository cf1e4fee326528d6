/*
 * Before each test, BackendServer.updateBanner is set to a HARD update with a single store, so the
 * entrypoint reply demands an update. The test starts LaunchActivity and waits for the activity it
 * starts, then builds UpdateAppActivity from that intent. It finds the store's Compose node by its
 * text and invokes the node's click action. Robolectric records the view intent that the click
 * starts rather than following it.
 */
package com.zenlera.smarthome.shared.updateapp

import android.content.Intent
import backend.BackendServer
import com.zenlera.smarthome.composeNodes
import com.zenlera.smarthome.composeTexts
import com.zenlera.smarthome.feature.auth.launch.presentation.LaunchActivity
import com.zenlera.smarthome.shared.updateapp.presentation.UpdateAppActivity
import com.zenlera.smarthome.waitFor
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A hard update: the entrypoint tells an app below the minimum version to update, so the launch screen opens the
 * update screen, which shows the details and the store; tapping the store opens its link.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateAppTest {

  @Before
  fun startBackend() {
    BackendServer.start()
    // The banner is set before the server address is published and before any activity runs, so
    // the very first entrypoint call already returns it.
    BackendServer.updateBanner = BackendServer.UpdateBanner("HARD", 82704001, "Install the new version",
        listOf(BackendServer.Market("Google Play", "market://details?id=com.zenlera.smarthome")))
    System.setProperty("smarthome.backend", BackendServer.baseUrl())
  }

  @After
  fun stop() {
    stopKoin()
    BackendServer.stop()
  }

  @Test
  fun aRequiredUpdateOpensTheUpdateScreenWithItsStore() {
    val app = RuntimeEnvironment.getApplication()
    Robolectric.buildActivity(LaunchActivity::class.java).setup()
    var next: Intent? = null
    // The assignment sits inside the lambda so that the intent found on the last poll remains in
    // next.
    waitFor { next = shadowOf(app).nextStartedActivity; next != null }
    assertEquals(UpdateAppActivity::class.java.name, next!!.component!!.className)

    val update = Robolectric.buildActivity(UpdateAppActivity::class.java, next).setup().get()
    waitFor { "Google Play" in composeTexts(update) }
    assertTrue(composeTexts(update).containsAll(listOf("Install the new version", "Google Play")))
    // The click goes through the node's OnClick semantics action because a Compose node has no
    // View to call performClick on; first throws if no node shows the store's text.
    composeNodes(update).first { "Google Play" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        .config[SemanticsActions.OnClick].action!!.invoke()
    val market = shadowOf(app).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, market.action)
    assertEquals("market://details?id=com.zenlera.smarthome", market.dataString)
  }
}
