/*
 * Checks the what's-new screen in Robolectric against a local backend. Each test starts the server
 * and stores its base URL in a system property before any activity is built, and stops Koin and
 * the server afterwards so neither outlives the test. The test does not rely on MainPresenter. It
 * calls showWhatsNewScreen itself with two pages from WhatsNewScreenBuilder, then builds
 * WhatsNewActivity from the intent the main screen started.
 */
package ru.dorvolio.intercom.main

import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.zenlera.smarthome.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dorvolio.intercom.navigation.bar.NavBarActivity
import ru.zenriria.whats_new.domain.WhatsNewScreenBuilder

/**
 * The main screen's what's-new call (MainPresenter makes it only while the build's flag is on, which it is not)
 * opens the pages of the screens given, and its close button closes it.
 */
@RunWith(RobolectricTestRunner::class)
class WhatsNewActivityTest {

  @Before
  fun startBackend() {
    BackendServer.start()
    System.setProperty("smarthome.backend", BackendServer.baseUrl())
  }

  @After
  fun stop() {
    stopKoin()
    BackendServer.stop()
  }

  @Test
  fun showsThePagesAndCloses() {
    val activity = Robolectric.buildActivity(NavBarActivity::class.java).setup().get()
    val screens = WhatsNewScreenBuilder().apply {
      addScreen(title = R.string.whats_new_screen_first_page_title, description = R.string.whats_new_screen_first_page_description)
      addScreen(title = R.string.whats_new_screen_second_page_title, description = R.string.whats_new_screen_second_page_description)
    }.getScreens()
    activity.showWhatsNewScreen(screens)

    // Started intents are drained in order until the what's-new one. generateSequence ends when
    // nextStartedActivity returns null, so first() throws if no intent matched.
    val intent = generateSequence { shadowOf(activity).nextStartedActivity }
      .first { it.component?.className == WhatsNewActivity::class.java.name }
    val whatsNew = Robolectric.buildActivity(WhatsNewActivity::class.java, intent).setup().get()
    // Runs the main looper's pending tasks so the pager has settled before its item count is read.
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(2, whatsNew.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)

    // Moves the wall clock by a real sleep and the paused main looper by idleFor, both by 300 ms,
    // so a time check on either clock sees that time has passed before the close tap.
    Thread.sleep(300)
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
    whatsNew.findViewById<android.view.View>(R.id.buttonClose).performClick()
    // performClick runs the listener synchronously, so finish must already have been called when
    // this assertion runs.
    assertTrue(whatsNew.isFinishing)
  }
}
