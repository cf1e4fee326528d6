package com.zenlera.smarthome.feature.myhome

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import backend.HomeRoutes
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.home.HomeScreenTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.lifecycleScope
import com.zenlera.designsystem.button.open.OpenButton
import kotlinx.coroutines.launch
import unnamed.AlertDialogFragment
import unnamed.OpenResult

/**
 * The door button of the home screen opens the door through the backend, which records it; a refusal shows the
 * error dialog with the backend's reason.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so the whole home list is laid out at once.
@Config(qualifiers = "w400dp-h1600dp")
class OpenDoorTest {

  @Before
  fun startBackend() {
    HomeRoutes.reset()
    BackendServer.start()
    System.setProperty("smarthome.backend", BackendServer.baseUrl())
  }

  @After
  fun stop() {
    stopKoin()
    BackendServer.stop()
  }

  @Test
  fun doorOpensAndARefusalShowsTheErrorDialog() {
    HomeRoutes.REFUSALS[2L] = "The gate is out of order"
    val home = HomeScreenTest.startHome() as AppCompatActivity
    HomeScreenTest.waitForTexts(home, "Yard gate")

    // The button's action, as OpenButton runs it on a tap (its unlock animation does not end under Robolectric).
    var result: OpenResult? = null
    home.lifecycleScope.launch { result = openButtonOf(home.window.decorView, "Intercom").onClickAction!!() }
    waitUntil { result != null }
    assertEquals(OpenResult.SUCCESS, result)
    assertEquals(HomeRoutes.Opening(1, 1, "OPEN_LOCK", false), HomeRoutes.OPENINGS.single())

    home.lifecycleScope.launch { result = openButtonOf(home.window.decorView, "Yard gate").onClickAction!!() }
    var dialog: AlertDialogFragment? = null
    waitUntil {
      dialog = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<AlertDialogFragment>().firstOrNull()
      dialog?.view != null
    }
    assertEquals(OpenResult.ERROR, result)
    assertTrue(HomeRoutes.OPENINGS.last().refused())
    val texts = HomeScreenTest.texts(dialog!!.requireView())
    assertTrue(texts.toString(), texts.containsAll(listOf(home.getString(R.string.error_dialog_title), "The gate is out of order")))
  }

  /** The open button in the list row whose title is the door's name. */
  private fun openButtonOf(root: View, name: String): OpenButton {
    var row = HomeScreenTest.findText(root, name)!!
    while (row.findViewById<View>(R.id.openDoorButton) == null) row = row.parent as View
    return row.findViewById(R.id.openDoorButton)
  }

  private fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 15000
    while (!condition() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
      Thread.sleep(20)
    }
    assertTrue("timed out", condition())
  }
}
