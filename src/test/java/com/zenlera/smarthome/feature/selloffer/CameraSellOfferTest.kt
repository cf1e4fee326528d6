/*
 * Runs the camera sell offer activity against BackendServer, whose address is handed over through
 * the smarthome.backend system property before the activity is built. The test waits for the first
 * tab's cameras, switches tabs, and fills the name and phone inputs. It checks that the send
 * button is enabled only for a complete phone number. The click then lands in
 * MoneyRoutes.MARKET_REQUESTS, which is reset before each test so that single() sees just this
 * request.
 */
package com.zenlera.smarthome.feature.selloffer

import android.content.Intent
import android.os.Looper
import android.view.View
import backend.BackendServer
import backend.MoneyRoutes
import com.zenlera.designsystem.input.text.TextInput
import com.zenlera.designsystem.tab.TabLayout
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.home.HomeScreenTest.Companion.texts
import com.zenlera.smarthome.feature.selloffer.presentation.cameraselloffer.CameraSellOfferActivity
import com.zenlera.smarthome.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The camera offer shows each tab's cameras; a whole number lets the call request go, and the market keeps it. */
@RunWith(RobolectricTestRunner::class)
class CameraSellOfferTest {

  @Before
  fun startBackend() {
    MoneyRoutes.reset()
    BackendServer.start()
    System.setProperty("smarthome.backend", BackendServer.baseUrl())
  }

  @After
  fun stop() {
    stopKoin()
    BackendServer.stop()
  }

  @Test
  fun sendsACallRequestForTheChosenCameras() {
    // The banner that opens the offer gives no extras.
    val intent = Intent(RuntimeEnvironment.getApplication(), CameraSellOfferActivity::class.java)
    val offer = Robolectric.buildActivity(CameraSellOfferActivity::class.java, intent).setup().get()
    val root = offer.window.decorView
    waitFor { "Indoor camera" in texts(root) }

    offer.findViewById<TabLayout>(R.id.tabsView).getTabAt(1)!!.select()
    waitFor { "Outdoor camera" in texts(root) }
    // Selecting tab 1 must replace the list rather than add to it, so the first tab's camera has
    // to be gone.
    assertFalse(texts(root).toString(), "Indoor camera" in texts(root))

    val send = offer.findViewById<View>(R.id.sendButton)
    offer.findViewById<TextInput>(R.id.nameInput).text = "Anna"
    offer.findViewById<TextInput>(R.id.phoneInput).text = "+7 (900) 123-45"
    shadowOf(Looper.getMainLooper()).idle()
    // This phone number is two digits short of the full one, so the button has to stay disabled.
    assertFalse(send.isEnabled)
    offer.findViewById<TextInput>(R.id.phoneInput).text = "+7 (900) 123-45-67"
    waitFor { send.isEnabled }
    // Advances the main looper's clock by 300 ms so that any work delayed up to that point has run
    // before the click.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    send.performClick()
    waitFor { MoneyRoutes.MARKET_REQUESTS.isNotEmpty() }

    val request = MoneyRoutes.MARKET_REQUESTS.single()
    assertEquals("Anna", request.get("recipientName").asString)
    // The formatted input is sent as digits only: "+7 (900) 123-45-67" becomes "79001234567".
    assertEquals("79001234567", request.get("recipientPhone").asString)
  }
}
