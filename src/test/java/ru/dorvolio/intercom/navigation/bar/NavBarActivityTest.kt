/*
 * Builds NavBarActivity against a local backend and identifies the shown tab by the fragments in
 * its support fragment manager. The main looper is idled after start and after the tap so pending
 * fragment work has run. Setup and teardown match the what's-new test.
 */
package ru.dorvolio.intercom.navigation.bar

import android.os.Looper
import backend.BackendServer
import com.zenlera.smarthome.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dorvolio.intercom.devices.DevicesFragment
import ru.dorvolio.intercom.events.EventsFragment

/**
 * The older main screen opens on its devices tab, and a tap on the bar's events tab shows the events tab, through
 * MainNavBarRouter from appModule.
 */
@RunWith(RobolectricTestRunner::class)
class NavBarActivityTest {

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
  fun opensOnDevicesAndSwitchesTabs() {
    val activity = Robolectric.buildActivity(NavBarActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    // any() is used because the manager can hold other fragments besides the tab's.
    assertTrue(activity.supportFragmentManager.fragments.any { it is DevicesFragment })

    activity.findViewById<android.view.View>(R.id.navBarEvents).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(activity.supportFragmentManager.fragments.any { it is EventsFragment })
  }
}
