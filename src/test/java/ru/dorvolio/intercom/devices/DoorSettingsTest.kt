/*
 * Checks that a door tile's gear leads to that door's settings. The test turns previews on for the
 * first place and waits for the devices list to bind its first tile. It taps the gear and builds
 * the settings activity from the intent that tap started.
 */
package ru.dorvolio.intercom.devices

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import backend.OldDevicesRoutes
import com.zenlera.smarthome.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dorvolio.intercom.OlderBackendTest
import ru.dorvolio.intercom.domphone.accessControlList.ui.AccessControlSettingsActivity
import ru.dorvolio.intercom.navigation.bar.NavBarActivity

/** Where the place shows previews, a door tile's gear on the devices tab opens that door's settings. */
@RunWith(RobolectricTestRunner::class)
class DoorSettingsTest : OlderBackendTest() {

  @Test
  fun aDoorTilesGearOpensItsSettings() {
    // This is set before the main screen is built, so the places it loads already carry the flag.
    @Suppress("UNCHECKED_CAST")
    (OldDevicesRoutes.PLACES[0]["place"] as MutableMap<String, Any>)["previewAvailable"] = true
    val activity = Robolectric.buildActivity(NavBarActivity::class.java).setup().get()
    val list = { activity.findViewById<RecyclerView>(R.id.accessControlList) }
    // The wait is on the first child's gear, not the adapter's count, because the tap needs a
    // bound, laid-out view.
    idleUntil { list()?.getChildAt(0)?.findViewById<View>(R.id.settings_icon) != null }
    tap(list().getChildAt(0).findViewById(R.id.settings_icon))

    // Started activities are popped until the settings one, skipping any started earlier, such as
    // a permission request.
    val intent = generateSequence { shadowOf(activity).nextStartedActivity }
      .first { it.component?.className == AccessControlSettingsActivity::class.java.name }
    val settings = Robolectric.buildActivity(AccessControlSettingsActivity::class.java, intent).setup().get()
    // The title is filled in only once the door's settings have loaded, so the test waits for it.
    idleUntil { settings.title == "Entrance 1" }
    assertEquals("Entrance 1", settings.title)
    assertTrue(settings.findViewById<CheckBox>(R.id.allowVideo).isChecked)
  }
}
