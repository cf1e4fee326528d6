package ru.dorvolio.intercom.devices

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.OldDevicesRoutes
import com.zenlera.smarthome.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dorvolio.intercom.OlderBackendTest
import ru.dorvolio.intercom.navigation.bar.NavBarActivity
import ru.dorvolio.intercom.previewWindow.ui.PreviewActivity
import ru.zenriria.cameras.calendarFragment.ui.CalendarFragment
import ru.zenriria.cameras.dateTimePickerDialog.DateTimePickerDialog
import java.util.Calendar
import java.util.TimeZone

/**
 * The devices tab lists the doors of the subscriber's place from the backend; a tap on a door's open block sends the
 * open request for that entrance, and a tap on its camera opens the preview, whose open button opens the door and whose
 * video's button turns it to full screen (no controls) and back. On a fresh install that opening meets the rating
 * prompt's conditions: the store's review is asked for, and the version it was asked in is kept. The preview's
 * calendar picks a moment, for which the preview asks the video of the archive.
 */
@RunWith(RobolectricTestRunner::class)
class OpenDoorTest : OlderBackendTest() {

  @Test
  fun opensADoorFromTheDevicesTabAndItsPreview() {
    val activity = Robolectric.buildActivity(NavBarActivity::class.java).setup().get()
    val list = { activity.findViewById<RecyclerView>(R.id.accessControlList) }
    idleUntil { (list()?.adapter?.itemCount ?: 0) > 0 && list().childCount > 0 }
    val first = list().getChildAt(0)
    assertEquals("Entrance 1", first.findViewById<TextView>(R.id.name).text.toString())

    first.findViewById<TextView>(R.id.lock_block).performClick()
    idleUntil { OldDevicesRoutes.OPENED.isNotEmpty() }
    assertEquals(listOf("1/1/11"), OldDevicesRoutes.OPENED)

    tap(first.findViewById(R.id.camera))

    // NavBarActivity may ask for its permissions first: the preview is the started activity that names it
    val intent = generateSequence { shadowOf(activity).nextStartedActivity }
      .first { it.component?.className == PreviewActivity::class.java.name }
    val preview = Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get()
    val button = { preview.findViewById<Button>(R.id.openButton) }
    idleUntil { button()?.isShown == true }
    tap(button())
    idleUntil { OldDevicesRoutes.OPENED.size > 1 }
    assertEquals(listOf("1/1/11", "1/1"), OldDevicesRoutes.OPENED)
    val kept = preview.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
    idleUntil { kept.contains("lastVersionAppWhereRatingWasShow") }
    assertEquals(82704000, kept.getInt("lastVersionAppWhereRatingWasShow", 0))

    val controls = preview.findViewById<View>(R.id.controlsContainer)
    assertTrue(controls.isShown)
    tap(preview.findViewById(R.id.fullScreenButton))
    assertFalse(controls.isShown)
    tap(preview.findViewById(R.id.fullScreenButton))
    assertTrue(controls.isShown)

    // The calendar's picker hands the picked moment (its day, 00:00 in the server's zone) to the preview, which asks
    // for its archive video; the picker's day is the device's today, which differs from the server's near midnight
    val calendar = { preview.supportFragmentManager.findFragmentByTag(CalendarFragment::class.java.name)?.view?.findViewById<View>(R.id.btnLayout) }
    idleUntil { calendar()?.isShown == true }
    tap(calendar()!!)
    val picker = { preview.supportFragmentManager.findFragmentByTag(DateTimePickerDialog::class.java.name)?.view }
    idleUntil { picker() != null }
    picker()!!.findViewById<TimePicker>(R.id.time).apply { hour = 0; minute = 0 }
    val day = picker()!!.findViewById<DatePicker>(R.id.date)
    val zone = TimeZone.getTimeZone(TimeZone.getAvailableIDs(OldDevicesRoutes.SERVER_TIME_OFFSET * 1000)[0])
    val moment = Calendar.getInstance(zone).apply { set(day.year, day.month, day.dayOfMonth, 0, 0, 0) }
    picker()!!.findViewById<Button>(R.id.ok).performClick()

    val asked = { BackendServer.REQUESTS.any { "video?TS=${moment.timeInMillis / 1000}&" in it } }
    idleUntil(asked)
    assertTrue(BackendServer.REQUESTS.toString(), asked())
  }
}
