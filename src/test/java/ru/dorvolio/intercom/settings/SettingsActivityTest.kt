package ru.dorvolio.intercom.settings

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import backend.OldDevicesRoutes
import com.zenlera.smarthome.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dorvolio.intercom.OlderBackendTest
import ru.dorvolio.intercom.navigation.bar.NavBarActivity

/**
 * The settings screen (through its navigation unit: nothing in the tree opens it) shows the selected place's auto
 * arming, and turning it on saves it on the backend.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest : OlderBackendTest() {

  @Test
  fun turnsAutoArmingOnForTheSelectedPlace() {
    val activity = Robolectric.buildActivity(NavBarActivity::class.java).setup().get()
    val doors = { activity.findViewById<RecyclerView>(R.id.accessControlList) }
    idleUntil { (doors()?.adapter?.itemCount ?: 0) > 0 }
    SettingsNavigationUnit().navigate(activity)

    val intent = generateSequence { shadowOf(activity).nextStartedActivity }
      .first { it.component?.className == SettingsActivity::class.java.name }
    val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
    val switch = settings.findViewById<CompoundButton>(R.id.autoarmingSwitch)
    idleUntil { switch.isEnabled }
    switch.performClick()
    val place = OldDevicesRoutes.PLACES[0]["place"] as Map<*, *>
    idleUntil { place["autoArmingState"] == true }
    assertEquals(true, place["autoArmingState"])
  }
}
