/*
 * Drives a guest's sign-up from start to end against the test backend. The test seeds an
 * invitation, then opens the log-in as the launch screen would. It hands the scanner's result back
 * by hand, fills the guest form, and types the SMS code the backend recorded. Every wait goes
 * through settle, which idles the main looper between short sleeps so the app's background calls
 * can answer. The backend and Koin are started and stopped around each test.
 */
package ru.dorvolio.intercom.awesome_auth

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import backend.AuthRoutes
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dorvolio.intercom.auth.splash.ui.LaunchScreenNavigationUnit
import ru.dorvolio.intercom.awesome_auth.screen.insertSmsCode.InsertSmsCodeScreen
import ru.dorvolio.intercom.awesome_auth.screen.qrRegistrationGuest.QRRegistrationGuestScreen
import ru.dorvolio.intercom.devices.scan.ScannerActivity
import ru.dorvolio.intercom.navigation.bar.NavBarActivity

/**
 * A guest signs up by an invitation's QR code: the log-in's invite button opens the scanner; the code read leads to
 * the guest's screen, whose name and phone get an SMS code from the stand-in, and that code opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class GuestByQrTest {

  @Before
  fun startBackend() {
    BackendServer.start()
    OldDevicesRoutes.reset()
    OldAuthRoutes.reset()
    // This is the invitation the scanned code points to. Its key must equal the uuid in the
    // scanner's result below, so the two change together.
    OldAuthRoutes.INVITES["a1b2"] = 1
    System.setProperty("smarthome.backend", BackendServer.baseUrl())
  }

  @After
  fun stop() {
    // Stopping Koin lets the next test's application start it again, since Koin refuses a second
    // start while one is running.
    stopKoin()
    BackendServer.stop()
  }

  @Test
  fun guestSignsUpByTheInvitationsQrCode() {
    val app = RuntimeEnvironment.getApplication()
    // The scanner needs the camera, so granting it up front keeps a permission request out of the
    // flow.
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    val intent = LaunchScreenNavigationUnit().getIntent(app, NavBarActivity.NavBarItem.MAIN)
    val activity = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
    settle { activity.findViewById<View>(R.id.inviteButton) != null }
    activity.findViewById<View>(R.id.inviteButton).performClick()

    var scan: Intent? = null
    // Each pass pops the next activity started for a result. The pass keeps the intent, so that
    // receiveResult can answer the exact request the app made, and it stops once the intent names
    // ScannerActivity.
    settle { scan = shadowOf(activity).nextStartedActivityForResult?.intent; scan?.component?.className == ScannerActivity::class.java.name }
    // This stands for the scanner's answer: its placeId and uuid match the invitation seeded in
    // startBackend.
    shadowOf(activity).receiveResult(scan, Activity.RESULT_OK,
      Intent().putExtra("EXTRA_CODE", """{"placeId":1,"uuid":"a1b2"}"""))
    settle { activity.supportFragmentManager.fragments.any { it is QRRegistrationGuestScreen } }
    // The screen first fills in what the last attempt left.
    Thread.sleep(500)
    shadowOf(Looper.getMainLooper()).idle()

    activity.findViewById<EditText>(R.id.fullNameInput).setText("Guest Name")
    activity.findViewById<EditText>(R.id.phoneInput).setText("9005550011")
    // Taps that come within 250 ms of the last one are dropped. The sleep moves the wall clock and
    // idleFor moves the looper's clock past that window.
    Thread.sleep(300)
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
    activity.findViewById<View>(R.id.confirmButton).performClick()
    settle { activity.supportFragmentManager.fragments.any { it is InsertSmsCodeScreen } }
    // The backend keeps one entry per guest registration, as place, phone and name. The ten digits
    // typed come back as 79005550011, with the 7 put in front.
    assertEquals(listOf("1 79005550011 Guest Name"), OldAuthRoutes.GUESTS)

    // The codes are keyed by that full number, not by what was typed.
    activity.findViewById<EditText>(R.id.codeInput).setText(AuthRoutes.CODES.getValue("79005550011"))
    settle { activity.isFinishing }
    // Each pull pops one started activity, so any started before the main screen is skipped. If
    // none names NavBarActivity, the sequence ends on null and first throws.
    val next = generateSequence { shadowOf(app).nextStartedActivity }
      .first { it.component?.className == NavBarActivity::class.java.name }
    assertEquals(NavBarActivity::class.java.name, next.component!!.className)
  }

  /** Lets the app's background calls answer and the main thread catch up, until done (at most 15 s). */
  private fun settle(done: () -> Boolean) {
    // 300 rounds of 50 ms bound the wait at about 15 s, after which the assert fails with "timed
    // out".
    for (i in 0 until 300) {
      shadowOf(Looper.getMainLooper()).idle()
      if (done()) return
      Thread.sleep(50)
    }
    assertTrue("timed out", done())
  }
}
