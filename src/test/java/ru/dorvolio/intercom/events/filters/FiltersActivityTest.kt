package ru.dorvolio.intercom.events.filters

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dorvolio.intercom.OlderBackendTest
import ru.dorvolio.intercom.events.filters.ui.FiltersActivity
import ru.dorvolio.intercom.navigation.bar.NavBarActivity
import java.util.Calendar

/**
 * The events tab's filters button opens the filters screen, which lists the selected place's doors, its own camera and
 * its users from the backend. Left by its toolbar's Up, the filters narrow the events tab's list: the devices filter
 * with only the yard gate ticked leaves none of the yard camera's motion events, only the filters button; so does the
 * period from and to two days ago.
 */
@RunWith(RobolectricTestRunner::class)
class FiltersActivityTest : OlderBackendTest() {

  @Test
  fun filtersButtonOpensThePlacesDoorsAndUsers() {
    val activity = Robolectric.buildActivity(NavBarActivity::class.java).setup().get()
    val doors = { activity.findViewById<RecyclerView>(R.id.accessControlList) }
    idleUntil { (doors()?.adapter?.itemCount ?: 0) > 0 }
    tap(activity.findViewById<View>(R.id.navBarEvents))
    val button = { activity.findViewById<View>(R.id.controlsContainer) }
    idleUntil { button() != null }
    tap(button())

    val intent = generateSequence { shadowOf(activity).nextStartedActivity }
      .first { it.component?.className == FiltersActivity::class.java.name }
    val filters = Robolectric.buildActivity(FiltersActivity::class.java, intent).setup().get()
    val devices = filters.findViewById<RecyclerView>(R.id.devicesList)
    val users = filters.findViewById<RecyclerView>(R.id.usersList)
    idleUntil { (devices.adapter?.itemCount ?: 0) > 0 && (users.adapter?.itemCount ?: 0) > 0 }
    assertEquals(3, devices.adapter!!.itemCount)
    assertEquals(1, users.adapter!!.itemCount)

    // Left by its Up, the filters narrow the events tab: the devices filter with only the yard gate ticked.
    val rows = { activity.findViewById<RecyclerView>(R.id.contentList)?.adapter?.itemCount ?: 0 }
    tap(filters.findViewById<View>(R.id.devicesSwitch))
    idleUntil { devices.childCount == 3 }
    tap(devices.getChildAt(1).findViewById<View>(R.id.checkBoxItem))
    up(filters)
    idleUntil { rows() == 1 }
    assertEquals(1, rows())

    // Devices off, the period on from and to two days ago, as its pickers set it: no event is left (the stand-in's
    // events are of the last three hours, so yesterday holds some of them just after midnight).
    val period = Robolectric.buildActivity(FiltersActivity::class.java, intent).setup().get()
    tap(period.findViewById<View>(R.id.devicesSwitch))
    tap(period.findViewById<View>(R.id.periodsSwitch))
    val twoDaysAgo = { Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -2) } }
    period.setMinDate(twoDaysAgo())
    period.setMaxDate(twoDaysAgo())
    up(period)
    idleUntil { rows() != 1 }
    assertEquals(1, rows())
  }

  private fun up(filters: FiltersActivity) {
    val toolbar = filters.findViewById<Toolbar>(R.id.toolbarFilters)
    val up = arrayListOf<View>().apply {
      toolbar.findViewsWithText(this, toolbar.navigationContentDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
    }
    tap(up.single())
  }
}
