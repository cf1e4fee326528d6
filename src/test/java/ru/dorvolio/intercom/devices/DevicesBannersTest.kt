package ru.dorvolio.intercom.devices

import android.view.View
import backend.EventSocket
import backend.OldAuthRoutes
import com.zenlera.smarthome.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.dorvolio.intercom.OlderBackendTest
import ru.dorvolio.intercom.navigation.bar.NavBarActivity

/**
 * The devices tab's banners: a coming block shows the financial one, the socket's hands-free offer for the owner's
 * place the free-hands one; the first's close and the second's tap hide them.
 */
@RunWith(RobolectricTestRunner::class)
class DevicesBannersTest : OlderBackendTest() {

  @Test
  fun showsTheBannersAsTheirStatesSay() {
    OldAuthRoutes.blockType = "BLOCK_IS_COMING"
    EventSocket.freeHands = true
    signIn()
    val main = Robolectric.buildActivity(NavBarActivity::class.java).setup().get()
    val financialInfo = { main.findViewById<View>(R.id.financialInfoBanner) }
    val freeHands = { main.findViewById<View>(R.id.freeHandsBanner) }
    idleUntil { financialInfo()?.isShown == true && freeHands()?.isShown == true }
    assertTrue(financialInfo().isShown && freeHands().isShown)
    tap(main.findViewById(R.id.financialInfoClose))
    tap(freeHands())
    idleUntil { !financialInfo().isShown && !freeHands().isShown }
    assertFalse(financialInfo().isShown || freeHands().isShown)
  }
}
