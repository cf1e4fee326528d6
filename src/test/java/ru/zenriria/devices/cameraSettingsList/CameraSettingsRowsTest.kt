/*
 * Walks from the devices tab to the first camera's settings and on to its Wi-Fi, sensitivity and
 * event parameter screens. Robolectric only records a started activity, so each screen is reached
 * by a tap on its parent and then open, which builds the screen from the recorded intent. After
 * each save, a fresh instance is built from the same intent, so the value it shows must come back
 * by loading.
 */
package ru.zenriria.devices.cameraSettingsList

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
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
import ru.zenriria.devices.cameraSenseSettings.ui.CameraSenseSettingsActivity
import ru.zenriria.devices.cameraSettingsList.ui.CameraSettingsActivity
import ru.zenriria.devices.cameraWifiSettings.ui.CameraWifiSettingsActivity
import ru.zenriria.eventsParameters.EventsParametersActivity

/**
 * A camera's settings show its record mode; its Wi-Fi, sensitivity and event notification rows open their screens,
 * whose changes the backend keeps and which show them again when opened once more.
 */
@RunWith(RobolectricTestRunner::class)
class CameraSettingsRowsTest : OlderBackendTest() {

  @Test
  fun settingsRowsOpenTheirScreensWhoseChangesAreKept() {
    // HomeRoutes is reset before the activity is built, so the camera list it loads starts from
    // that reset state.
    HomeRoutes.reset()
    val activity = Robolectric.buildActivity(NavBarActivity::class.java).setup().get()
    val list = { activity.findViewById<RecyclerView>(R.id.cameraListRv) }
    idleUntil { (list()?.childCount ?: 0) > 0 }
    tap(list().getChildAt(0).findViewById(R.id.settings))
    val settings = open(activity, CameraSettingsActivity::class.java)
    val events = settings.findViewById<View>(R.id.eventsParametersButton)
    // Both rows being shown is the sign that the settings have loaded; the events row is kept for
    // the tap at the end.
    idleUntil { settings.findViewById<View>(R.id.sensitivityButton).isShown && events.isShown }
    assertEquals("Recording: on", settings.findViewById<TextView>(R.id.recordMode).text.toString())

    tap(settings.findViewById(R.id.wifiContainer))
    val wifi = open(settings, CameraWifiSettingsActivity::class.java)
    wifi.findViewById<EditText>(R.id.ssid).setText("Garden-WiFi")
    tap(wifi.findViewById(R.id.saveButton))
    idleUntil { wifi.isFinishing }
    // Built from settings.intent, for the same camera, as a new instance that loads its rows
    // again; the Wi-Fi name can only reach it through that load.
    val again = Robolectric.buildActivity(CameraSettingsActivity::class.java, settings.intent).setup().get()
    idleUntil { again.findViewById<TextView>(R.id.wifiName).text.toString() == "Garden-WiFi" }
    assertEquals("Garden-WiFi", again.findViewById<TextView>(R.id.wifiName).text.toString())

    // The tap goes to the first settings instance, not to again, so open reads the next intent
    // from that instance's shadow.
    tap(settings.findViewById(R.id.sensitivityButton))
    val sense = open(settings, CameraSenseSettingsActivity::class.java)
    idleUntil { sense.findViewById<SeekBar>(R.id.senseBar).max == 10 }
    sense.findViewById<SeekBar>(R.id.senseBar).progress = 8
    tap(sense.findViewById(R.id.saveButton))
    val senseAgain = Robolectric.buildActivity(CameraSenseSettingsActivity::class.java, sense.intent).setup().get()
    idleUntil { senseAgain.findViewById<SeekBar>(R.id.senseBar).progress == 8 }
    assertEquals(8, senseAgain.findViewById<SeekBar>(R.id.senseBar).progress)

    tap(events)
    val parameters = open(settings, EventsParametersActivity::class.java)
    val alarms = { a: Activity ->
      a.findViewById<RecyclerView>(R.id.eventsParametersList).getChildAt(0)?.findViewById<SwitchCompat>(R.id.switchForEvent)
    }
    idleUntil { alarms(parameters)?.isChecked == true }
    // A single ACTION_UP at (0, 0) with event time 0 is handed straight to the switch; the wait
    // below expects it to turn the alarm off.
    alarms(parameters)!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
    idleUntil { alarms(parameters)?.isChecked == false }
    val parametersAgain = Robolectric.buildActivity(EventsParametersActivity::class.java, parameters.intent).setup().get()
    idleUntil { alarms(parametersAgain)?.isChecked == false }
    assertEquals(false, alarms(parametersAgain)?.isChecked)
  }

  private fun <T : Activity> open(from: Activity, screen: Class<T>): T {
    // Runs the main looper's pending work first, so a start posted by the tap has reached the
    // shadow's queue.
    shadowOf(Looper.getMainLooper()).idle()
    // Intents of other screens ahead of the match are taken off the queue and dropped; if none
    // matches before the queue runs out, first throws NoSuchElementException.
    val intent = generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == screen.name }
    return Robolectric.buildActivity(screen, intent).setup().get()
  }
}
