/*
 * Opens the first camera's settings from the devices tab and renames the camera with the edit
 * button. The test then checks the name in two places: in the backend's HomeRoutes.CAMERAS and in
 * a new settings instance built from the same intent.
 */
package ru.zenriria.devices.cameraSettingsList

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.HomeRoutes
import com.zenlera.smarthome.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dorvolio.intercom.OlderBackendTest
import ru.dorvolio.intercom.navigation.bar.NavBarActivity
import ru.zenriria.devices.cameraSettingsList.ui.CameraSettingsActivity

/**
 * The devices tab lists the user's own cameras; a camera's settings action opens its settings, where a new name is
 * sent to the backend, kept there and shown again when the settings are opened once more.
 */
@RunWith(RobolectricTestRunner::class)
class CameraSettingsTest : OlderBackendTest() {

  @Test
  fun renamesACameraFromItsSettings() {
    HomeRoutes.reset()
    val activity = Robolectric.buildActivity(NavBarActivity::class.java).setup().get()
    val list = { activity.findViewById<RecyclerView>(R.id.cameraListRv) }
    idleUntil { (list()?.childCount ?: 0) > 0 }
    val item = list().getChildAt(0)
    assertEquals("Yard camera", item.findViewById<TextView>(R.id.name).text.toString())
    tap(item.findViewById(R.id.settings))

    // Robolectric does not launch the started activity; the intent is taken from the
    // NavBarActivity shadow, skipping any other screens started before it, and is reused at the
    // end.
    val intent = generateSequence { shadowOf(activity).nextStartedActivity }
      .first { it.component?.className == CameraSettingsActivity::class.java.name }
    val settings = Robolectric.buildActivity(CameraSettingsActivity::class.java, intent).setup().get()
    val name = settings.findViewById<EditText>(R.id.cameraName)
    // A non-empty Wi-Fi name is the sign that the camera's details have arrived, not just its
    // name.
    idleUntil { name.text.toString() == "Yard camera" && settings.findViewById<TextView>(R.id.wifiName).text.isNotEmpty() }
    assertEquals("Home-WiFi", settings.findViewById<TextView>(R.id.wifiName).text.toString())
    // The edit button is tapped once before the new text and once after; the wait below expects
    // the second tap to send the name.
    tap(settings.findViewById(R.id.editButton))
    name.setText("Garden camera")
    tap(settings.findViewById(R.id.editButton))
    idleUntil { HomeRoutes.CAMERAS.any { it.name() == "Garden camera" } }
    settings.finish()

    // The new instance shows only what it loads, so the name proves the backend kept it.
    val again = Robolectric.buildActivity(CameraSettingsActivity::class.java, intent).setup().get()
    val nameAgain = again.findViewById<EditText>(R.id.cameraName)
    idleUntil { nameAgain.text.toString() == "Garden camera" }
    assertEquals("Garden camera", nameAgain.text.toString())
  }
}
