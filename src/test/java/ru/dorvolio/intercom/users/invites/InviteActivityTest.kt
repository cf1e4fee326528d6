package ru.dorvolio.intercom.users.invites

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.OldAuthRoutes
import backend.OldDevicesRoutes
import com.zenlera.smarthome.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dorvolio.intercom.navigation.bar.NavBarActivity

/**
 * The users tab's add button opens the invitation screen, which asks the backend for an invitation to the selected
 * place and shows it as a QR code.
 */
@RunWith(RobolectricTestRunner::class)
class InviteActivityTest {

  @Before
  fun startBackend() {
    BackendServer.start()
    OldDevicesRoutes.reset()
    OldAuthRoutes.reset()
    System.setProperty("smarthome.backend", BackendServer.baseUrl())
  }

  @After
  fun stop() {
    stopKoin()
    BackendServer.stop()
  }

  private fun idleUntil(condition: () -> Boolean) {
    repeat(300) {
      shadowOf(Looper.getMainLooper()).idle()
      if (condition()) return
      Thread.sleep(50)
    }
  }

  @Test
  fun addUserShowsTheInvitationsQrCode() {
    val activity = Robolectric.buildActivity(NavBarActivity::class.java).setup().get()
    val doors = { activity.findViewById<RecyclerView>(R.id.accessControlList) }
    idleUntil { (doors()?.adapter?.itemCount ?: 0) > 0 }
    Thread.sleep(300)
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
    activity.findViewById<View>(R.id.navBarUsers).performClick()
    val add = { activity.findViewById<View>(R.id.addUserButton) }
    idleUntil { add() != null }
    Thread.sleep(300)
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
    add().performClick()

    val intent = generateSequence { shadowOf(activity).nextStartedActivity }
      .first { it.component?.className == InviteActivity::class.java.name }
    val invite = Robolectric.buildActivity(InviteActivity::class.java, intent).setup().get()
    val qr = invite.findViewById<ImageView>(R.id.qrImage)
    idleUntil { qr.drawable != null }
    assertTrue(qr.drawable != null)
    assertEquals(listOf(1), OldAuthRoutes.INVITES.values.toList())
  }
}
