package ru.dorvolio.intercom.previewWindow.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.DatePicker
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dorvolio.intercom.OlderBackendTest
import ru.dorvolio.intercom.navigation.bar.NavBarActivity
import ru.zenriria.cameras.calendarFragment.ui.CalendarFragment
import ru.zenriria.cameras.dateTimePickerDialog.DateTimePickerDialog
import ru.zenriria.cameras.events.ui.eventList.DayEventsFragment
import ru.zenriria.cameras.events.ui.eventList.VideoEventsActivity

/**
 * The main screen opened on the events tab, as the log-in and a push's tap open it, lists the events of the place
 * selected once the places are in. An event of the events tab (the motion the place's own camera recorded) opens that
 * camera's archive by its button; the archive's events button opens the camera's event list, which shows the events the video server keeps for it.
 * A door's camera opened twice from the devices tab offers the same earliest archive day in its calendar.
 */
@RunWith(RobolectricTestRunner::class)
class ArchiveEventsTest : OlderBackendTest() {

  @Test
  fun anEventOpensTheCamerasArchiveAndItsEvents() {
    val start = Intent(RuntimeEnvironment.getApplication(), NavBarActivity::class.java)
      .putExtra(NavBarActivity.EXTRA_NAV_BAR_ITEM, NavBarActivity.NavBarItem.EVENTS.name)
    val main = Robolectric.buildActivity(NavBarActivity::class.java, start).setup().get()
    val watch = {
      main.findViewById<RecyclerView>(R.id.contentList)?.let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.actionButtonOne) }.firstOrNull { it?.isShown == true }
      }
    }
    idleUntil { watch() != null }
    tap(watch()!!)
    val archive = open(main, ArchiveActivity::class.java)
    assertEquals("Yard camera", archive.title)
    val eventsButton = { archive.findViewById<View>(R.id.eventsFragment).findViewById<View>(R.id.btnLayout) }
    idleUntil { eventsButton()?.isShown == true }
    eventsButton().performClick()

    val events = open(archive, VideoEventsActivity::class.java)
    val shown = {
      events.supportFragmentManager.fragments.filterIsInstance<DayEventsFragment>()
        .sumOf { it.view?.findViewById<RecyclerView>(R.id.events)?.adapter?.itemCount ?: 0 }
    }
    idleUntil { shown() == 2 }
    assertEquals(2, shown())

    // The devices tab: a door's camera opened twice offers the same earliest day in its calendar
    val doors = Robolectric.buildActivity(NavBarActivity::class.java).setup().get()
    val list = { doors.findViewById<RecyclerView>(R.id.accessControlList) }
    idleUntil { (list()?.adapter?.itemCount ?: 0) > 0 && list().childCount > 0 }
    // The earliest day the calendar's picker offers, in ms: the second opening takes it from the first's server time
    val earliest = {
      tap(list().getChildAt(0).findViewById(R.id.camera))
      val preview = open(doors, PreviewActivity::class.java)
      val calendar = { preview.supportFragmentManager.findFragmentByTag(CalendarFragment::class.java.name)?.view?.findViewById<View>(R.id.btnLayout) }
      idleUntil { calendar()?.isShown == true }
      tap(calendar()!!)
      val picker = { preview.supportFragmentManager.findFragmentByTag(DateTimePickerDialog::class.java.name)?.view }
      idleUntil { picker() != null }
      picker()!!.findViewById<DatePicker>(R.id.date).minDate
    }
    val first = earliest()
    assertEquals(first.toDouble(), earliest().toDouble(), 60_000.0)
  }

  private fun <T : Activity> open(from: Activity, type: Class<T>): T {
    val intent = generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == type.name }
    return Robolectric.buildActivity(type, intent).setup().get()
  }
}
