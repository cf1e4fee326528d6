/*
 * Starts the meter screen from the main activity with id 7. Once the meter has loaded, the test
 * checks the name, title, model, unit and serial number the screen shows.
 */
package ru.zenriria.devices.measureSettingsList

import android.view.View
import android.widget.TextView
import com.zenlera.smarthome.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dorvolio.intercom.OlderBackendTest
import ru.dorvolio.intercom.navigation.bar.NavBarActivity
import ru.zenriria.devices.measureSettingsList.ui.MeasureSettingsActivity

/**
 * A meter of the selected place, by the id its screen is started with: the backend's meter, its cubic meters shown
 * as m³.
 */
@RunWith(RobolectricTestRunner::class)
class MeasureSettingsTest : OlderBackendTest() {

  @Test
  fun showsTheMeterOfTheId() {
    val main = Robolectric.buildActivity(NavBarActivity::class.java).setup().get()
    // Waits for the main layout before the meter screen is started from it.
    idleUntil { main.findViewById<View>(R.id.accessControlList) != null }
    MeasureSettingsActivity.start(main, 7)
    val intent = generateSequence { shadowOf(main).nextStartedActivity }
      .first { it.component?.className == MeasureSettingsActivity::class.java.name }
    val screen = Robolectric.buildActivity(MeasureSettingsActivity::class.java, intent).setup().get()
    val name = screen.findViewById<TextView>(R.id.mesureName)
    // An empty name means the meter has not loaded yet; every assertion below depends on it.
    idleUntil { name.text.isNotEmpty() }

    assertEquals("Kitchen cold water", name.text.toString())
    // The screen title is set to the meter's name as well.
    assertEquals("Kitchen cold water", screen.title.toString())
    assertEquals("SVK-15", screen.findViewById<TextView>(R.id.modelValue).text.toString())
    assertEquals("m³", screen.findViewById<TextView>(R.id.unit).text.toString())
    // The serial number is shown after the devices_number string and one space.
    assertEquals(screen.getString(R.string.devices_number) + " CW-0042",
      screen.findViewById<TextView>(R.id.serialNumberValue).text.toString())
  }
}
