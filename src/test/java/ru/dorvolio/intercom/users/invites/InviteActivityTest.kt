/*
 * Runs on OlderBackendTest's shared setup. The main screen is opened first, and the test waits
 * until the door list has items, a sign that the places have loaded, before going to the users
 * tab. Views are looked up through lambdas, so each wait finds a view that appears only later.
 */
package ru.dorvolio.intercom.users.invites

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import backend.OldAuthRoutes
import com.zenlera.smarthome.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dorvolio.intercom.OlderBackendTest
import ru.dorvolio.intercom.navigation.bar.NavBarActivity

/**
 * The users tab's add button opens the invitation screen, which asks the backend for an invitation to the selected
 * place and shows it as a QR code.
 */
@RunWith(RobolectricTestRunner::class)
class InviteActivityTest : OlderBackendTest() {

  @Test
  fun addUserShowsTheInvitationsQrCode() {
    val activity = Robolectric.buildActivity(NavBarActivity::class.java).setup().get()
    val doors = { activity.findViewById<RecyclerView>(R.id.accessControlList) }
    idleUntil { (doors()?.adapter?.itemCount ?: 0) > 0 }
    tap(activity.findViewById<View>(R.id.navBarUsers))
    val add = { activity.findViewById<View>(R.id.addUserButton) }
    idleUntil { add() != null }
    tap(add())

    val intent = generateSequence { shadowOf(activity).nextStartedActivity }
      .first { it.component?.className == InviteActivity::class.java.name }
    val invite = Robolectric.buildActivity(InviteActivity::class.java, intent).setup().get()
    val qr = invite.findViewById<ImageView>(R.id.qrImage)
    idleUntil { qr.drawable != null }
    assertTrue(qr.drawable != null)
    // Values are compared as a whole list, so a second invitation request, or a value other than
    // 1, fails the test.
    assertEquals(listOf(1), OldAuthRoutes.INVITES.values.toList())
  }
}
