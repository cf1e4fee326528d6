package ru.dorvolio.intercom.events.filters

import android.view.View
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

/**
 * The events tab's filters button opens the filters screen, which lists the selected place's doors, its own camera and
 * its users from the backend.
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
  }
}
