package ru.dorvolio.intercom.awesome_auth

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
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
import org.robolectric.shadows.ShadowDialog
import ru.dorvolio.intercom.auth.splash.ui.LaunchScreenNavigationUnit
import ru.dorvolio.intercom.awesome_auth.screen.insertSmsCode.InsertSmsCodeScreen
import ru.dorvolio.intercom.navigation.bar.NavBarActivity

/**
 * The older log-in, opened by LaunchScreenNavigationUnit while no one is logged in: a known phone gets an SMS code
 * from the stand-in; a wrong code shows the screen's error, the sent one opens the main screen on the asked-for tab.
 * A number that signs in by password asks for it; a refused one leaves the next one free to go.
 */
@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {

  @Before
  fun startBackend() {
    BackendServer.start()
    System.setProperty("smarthome.backend", BackendServer.baseUrl())
  }

  @After
  fun stop() {
    stopKoin()
    BackendServer.stop()
  }

  @Test
  fun smsCodeLogInReachesMainScreen() {
    val app = RuntimeEnvironment.getApplication()
    val activity = logIn("79001234567", NavBarActivity.NavBarItem.EVENTS)
    settle { activity.supportFragmentManager.fragments.any { it is InsertSmsCodeScreen } }
    val code = backend.AuthRoutes.CODES.getValue("79001234567")

    activity.findViewById<EditText>(R.id.codeInput).setText(if (code == "0000") "1111" else "0000")
    settle { activity.findViewById<View>(R.id.errorMessage).visibility == View.VISIBLE }

    activity.findViewById<EditText>(R.id.codeInput).setText(code)
    settle { activity.isFinishing }
    val next = shadowOf(app).nextStartedActivity
    assertEquals(NavBarActivity::class.java.name, next.component!!.className)
    assertEquals("EVENTS", next.getStringExtra(NavBarActivity.EXTRA_NAV_BAR_ITEM))
  }

  @Test
  fun numberWithTwoContractsChoosesOneOfThem() {
    val app = RuntimeEnvironment.getApplication()
    val activity = logIn("79001110300", NavBarActivity.NavBarItem.MAIN)
    settle { activity.findViewById<RecyclerView>(R.id.addressList)?.adapter?.itemCount == 2 }
    assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.addNewAddressButton).visibility)
    val list = activity.findViewById<RecyclerView>(R.id.addressList)
    list.measure(0, 0)
    list.layout(0, 0, 1000, 1000)
    assertEquals("Sadovaya st. 9, apt. 41", list.getChildAt(1).findViewById<TextView>(R.id.address).text)
    list.getChildAt(1).findViewById<View>(R.id.container).performClick()

    settle { activity.supportFragmentManager.fragments.any { it is InsertSmsCodeScreen } }
    activity.findViewById<EditText>(R.id.codeInput).setText(backend.AuthRoutes.CODES.getValue("79001110300"))
    settle { activity.isFinishing }
    assertEquals(NavBarActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
  }

  @Test
  fun passwordOutsideLatinOneIsCheckedAndTheNextOneStillGoes() {
    val app = RuntimeEnvironment.getApplication()
    val activity = logIn("79007654321", NavBarActivity.NavBarItem.MAIN)
    settle { activity.findViewById<View>(R.id.passwordInput) != null }
    activity.findViewById<EditText>(R.id.passwordInput).setText("secret\uD83D\uDE00")
    tap(activity.findViewById(R.id.confirmButton))
    settle { ShadowDialog.getLatestDialog()?.isShowing == true }
    ShadowDialog.getLatestDialog().dismiss()

    activity.findViewById<EditText>(R.id.passwordInput).setText("secret")
    tap(activity.findViewById(R.id.confirmButton))
    settle { activity.isFinishing }
    assertEquals(NavBarActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
  }

  /** The older log-in, opened for the given tab as the launch screen does, with the number sent. */
  private fun logIn(number: String, item: NavBarActivity.NavBarItem): AuthActivity {
    val intent = LaunchScreenNavigationUnit().getIntent(RuntimeEnvironment.getApplication(), item)
    val activity = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
    settle { activity.findViewById<View>(R.id.loginInput) != null }
    activity.findViewById<EditText>(R.id.loginInput).setText(number)
    activity.findViewById<View>(R.id.loginButton).performClick()
    return activity
  }

  /** Taps as a user does: the app drops a tap that comes within 250 ms of the one before (lastClickTime). */
  private fun tap(view: View) {
    Thread.sleep(300)
    view.performClick()
  }

  /** Lets the app's background calls answer and the main thread catch up, until done (at most 15 s). */
  private fun settle(done: () -> Boolean) {
    for (i in 0 until 300) {
      shadowOf(Looper.getMainLooper()).idle()
      if (done()) return
      Thread.sleep(50)
    }
    assertTrue("timed out", done())
  }
}
