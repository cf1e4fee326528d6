package ru.dorvolio.intercom.devices

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

/**
 * The devices tab lists the doors of the subscriber's place from the backend; a tap on a door's open block sends the
 * open request for that entrance, and a tap on its camera opens the preview, whose open button opens the door and whose
 * video's button turns it to full screen (no controls) and back. On a fresh install that opening meets the rating
 * prompt's conditions: the store's review is asked for, and the version it was asked in is kept.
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
  }
}
