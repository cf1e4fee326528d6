package ru.dorvolio.intercom.devices

import android.content.Intent
import android.view.View
import com.zenlera.smarthome.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.dorvolio.intercom.OlderBackendTest
import ru.dorvolio.intercom.navigation.bar.NavBarActivity
import ru.zenriria.repo.localStorage.Storage

/**
 * The devices tab's block follows both the place's products (from the event socket) and the places, in either order:
 * after the log-in the main screen opens on the events tab, where the products come and the places do not (the devices
 * tab loads them).
 */
@RunWith(RobolectricTestRunner::class)
class DevicesBlockTest : OlderBackendTest() {

  @Test
  fun showsTheBlockWhenTheProductsComeFirst() {
    signIn()
    val intent = Intent(RuntimeEnvironment.getApplication(), NavBarActivity::class.java)
      .putExtra(NavBarActivity.EXTRA_NAV_BAR_ITEM, NavBarActivity.NavBarItem.EVENTS.name)
    val main = Robolectric.buildActivity(NavBarActivity::class.java, intent).setup().get()
    idleUntil { KoinJavaComponent.get<Storage>(Storage::class.java).availableProducts.isNotEmpty() }
    tap(main.findViewById(R.id.navBarMain))
    val add = { main.findViewById<View>(R.id.devicesHeadAddButton) }
    idleUntil { add()?.isShown == true }
    assertTrue(add().isShown)
  }
}
