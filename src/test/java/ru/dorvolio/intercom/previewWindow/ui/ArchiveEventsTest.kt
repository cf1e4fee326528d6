package ru.dorvolio.intercom.previewWindow.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.zenlera.smarthome.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dorvolio.intercom.OlderBackendTest
import ru.zenriria.cameras.events.ui.eventList.DayEventsFragment
import ru.zenriria.cameras.events.ui.eventList.VideoEventsActivity

/**
 * A camera's archive, opened as an event of the events tab opens it, has an events button; it opens the camera's
 * event list, which shows the events the video server keeps for that camera.
 */
@RunWith(RobolectricTestRunner::class)
class ArchiveEventsTest : OlderBackendTest() {

  @Test
  fun archiveEventsListTheServersEvents() {
    val context = RuntimeEnvironment.getApplication()
    ArchiveActivity.start(context, 100L, System.currentTimeMillis() / 1000 - 60 * 60, android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    val archive = Robolectric.buildActivity(ArchiveActivity::class.java, shadowOf(context).nextStartedActivity)
      .setup().get()
    val eventsButton = { archive.findViewById<View>(R.id.eventsFragment).findViewById<View>(R.id.btnLayout) }
    idleUntil { eventsButton()?.isShown == true }
    eventsButton().performClick()

    val events = Robolectric.buildActivity(VideoEventsActivity::class.java, shadowOf(archive).nextStartedActivity)
      .setup().get()
    val shown = {
      events.supportFragmentManager.fragments.filterIsInstance<DayEventsFragment>()
        .sumOf { it.view?.findViewById<RecyclerView>(R.id.events)?.adapter?.itemCount ?: 0 }
    }
    idleUntil { shown() == 2 }
    assertEquals(2, shown())
  }
}
