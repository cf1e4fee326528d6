package ru.zenriria.demo_video

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The demo video opens as the log-in screen opens it (from its activity); without the YouTube app on the device the player cannot start,
 * and the screen offers the store.
 */
@RunWith(RobolectricTestRunner::class)
class DemoVideoActivityTest {

  @After
  fun stop() {
    stopKoin()
  }

  @Test
  fun withoutYouTubeOffersTheStore() {
    val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
    DemoVideoActivity.start(screen, "https://youtu.be/smarthome-demo")
    val started = shadowOf(screen).nextStartedActivity
    assertEquals(DemoVideoActivity::class.java.name, started.component!!.className)

    Robolectric.buildActivity(DemoVideoActivity::class.java, started).setup()
    shadowOf(Looper.getMainLooper()).idle()
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    assertTrue(dialog.isShowing)
    assertEquals("Get YouTube", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
  }
}
