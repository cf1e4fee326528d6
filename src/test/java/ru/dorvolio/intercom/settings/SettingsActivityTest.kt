package ru.dorvolio.intercom.settings

import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.OldDevicesRoutes
import com.zenlera.smarthome.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.dorvolio.intercom.OlderBackendTest
import ru.dorvolio.intercom.navigation.bar.NavBarActivity

/**
 * The settings screen (through its navigation unit: nothing in the tree opens it) shows the selected place's auto
 * arming, and turning it on saves it on the backend; a save the backend fails shows that failure.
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

    // A save the server fails with a 500 shows that failure: the answer's body stays readable behind the payment check
    BackendServer.ROUTES["PUT /rest/v1/places"] =
      BackendServer.Handler { BackendServer.Response(500, mapOf("errorCode" to "5000", "errorMessage" to "Try later")) }
    idleUntil { switch.isChecked }
    val shown = ShadowDialog.getLatestDialog()
    switch.performClick()
    idleUntil { ShadowDialog.getLatestDialog().let { it !== shown && it?.isShowing == true } }
    val alert = ShadowDialog.getLatestDialog() as AlertDialog
    assertEquals("HTTP 500 Internal Server Error", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
  }
}
