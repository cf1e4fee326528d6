/*
 * Checks the log-in fragments inside one AuthActivity. Each step types into the visible fragment's
 * field, clicks, and polls the main looper until the next fragment (by tag), a dialog, an error
 * text or a started activity appears. A successful log-in is proven on the server side: the stored
 * access token is looked up in AuthRoutes.SESSIONS and the login it belongs to is compared. The
 * failing cases check that no session was created or that no request was sent.
 */
package com.zenlera.smarthome.feature.auth.auth

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.AuthRoutes
import backend.BackendServer
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.auth.auth.presentation.main.AuthActivity
import com.zenlera.smarthome.feature.home.main.presentation.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AuthCredentialsStore

/**
 * Log-in: the number typed asks the auth stand-in how it signs in; an SMS user gets the code screen, a password user
 * the password screen, and either reaches HomeActivity with the session's token stored. A wrong code shows the code's
 * error; an empty number shows the input's error and asks nothing; an unknown number shows the stand-in's refusal.
 */
@RunWith(RobolectricTestRunner::class)
class LogInTest {

  @Before
  fun startBackend() {
    BackendServer.start()
    AuthRoutes.seed()
    System.setProperty("smarthome.backend", BackendServer.baseUrl())
  }

  @After
  fun stop() {
    stopKoin()
    BackendServer.stop()
  }

  /**
   * Unlike the shared waitFor, this fails the test when done is still false after 15 s.
   */
  private fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 15000
    while (!done() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(20)
    }
    assertTrue(done())
  }

  /** The shown screen's input field inside the text input with this id. */
  private fun field(activity: AuthActivity, inputId: Int): EditText =
      activity.supportFragmentManager.fragments.single { it.isVisible }.requireView()
          .findViewById<View>(inputId).findViewById(R.id.inputEditText)

  @Test
  fun phoneAndPasswordReachHomeWithTheTokenStored() {
    val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    // The number is typed without its country prefix; the input's formatting adds it, and the
    // server sees 79007654321.
    field(activity, R.id.loginInput).setText("900 765-43-21")
    activity.findViewById<TextView>(R.id.loginButton).performClick()
    // The password user's answer shows the fragment tagged PasswordFragment.
    idleUntil { activity.supportFragmentManager.findFragmentByTag("PasswordFragment")?.isVisible == true }

    field(activity, R.id.passwordInput).setText("secret")
    activity.findViewById<TextView>(R.id.confirmButton).performClick()
    // peek leaves the intent in place so the assertion below can take it.
    idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
    assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    // read() gives the credentials the app saved; !! fails if nothing was stored.
    val credentials = KoinJavaComponent.get(AuthCredentialsStore::class.java).read()!!
    // getValue throws for a token the server never issued, so a match proves the stored token is
    // this user's session.
    assertEquals("79007654321", AuthRoutes.SESSIONS.getValue(credentials.accessToken).login())
  }

  /** Types the SMS user's number and asks for the code; returns the code screen's code field. */
  private fun askForCode(activity: AuthActivity): EditText {
    shadowOf(Looper.getMainLooper()).idle()
    field(activity, R.id.loginInput).setText("900 123-45-67")
    activity.findViewById<TextView>(R.id.loginButton).performClick()
    idleUntil { activity.supportFragmentManager.findFragmentByTag("SmsCodeFragment")?.isVisible == true }
    // The code field is found inside the code fragment, not through the shared text-input layout
    // that field() reads.
    return activity.supportFragmentManager.findFragmentByTag("SmsCodeFragment")!!.requireView().findViewById(R.id.editCodeRealEditText)
  }

  @Test
  fun phoneAndCodeReachHomeWithTheTokenStored() {
    val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
    // The code the server holds for this number is read back; typing it, with no confirm tap, is
    // enough to log in.
    askForCode(activity).setText(AuthRoutes.CODES.getValue("79001234567"))
    idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
    assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    val credentials = KoinJavaComponent.get(AuthCredentialsStore::class.java).read()!!
    assertEquals("79001234567", AuthRoutes.SESSIONS.getValue(credentials.accessToken).login())
  }

  @Test
  fun leavingTheAppTwiceKeepsTheCodeScreen() {
    val controller = Robolectric.buildActivity(AuthActivity::class.java).setup()
    askForCode(controller.get())
    // Two stop cycles; the code fragment must survive the second one as well.
    controller.pause().stop().restart().resume().pause().stop()
    // Only isAdded is checked, since the activity is stopped and the fragment is not visible.
    assertTrue(controller.get().supportFragmentManager.findFragmentByTag("SmsCodeFragment")!!.isAdded)
  }

  @Test
  fun wrongCodeShowsTheCodesError() {
    val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
    val code = askForCode(activity)
    // Picks whichever of two codes differs from the real one, so the typed code is always wrong.
    code.setText(if (AuthRoutes.CODES.getValue("79001234567") == "1111") "2222" else "1111")
    // The wrong code is answered with a dialog; its text is read from the platform's message view.
    idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
    assertEquals(activity.getString(R.string.sms_code_error_wrong), message)
    // A wrong code created no session.
    assertTrue(AuthRoutes.SESSIONS.isEmpty())
  }

  @Test
  fun emptyNumberShowsTheInputsError() {
    val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    // The click comes with the number field still empty.
    activity.findViewById<TextView>(R.id.loginButton).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(activity.getString(R.string.login_error_empty_phone), activity.findViewById<TextView>(R.id.error).text.toString())
    // REQUESTS records every path the server saw; none to the log-in endpoint means the empty
    // number was refused on the device.
    assertTrue(BackendServer.REQUESTS.none { it.contains("/auth/v2/login/") })
  }

  @Test
  fun backspaceOnThePrefixTypesNoDigit() {
    val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    val input = field(activity, R.id.loginInput)
    input.setText("9")
    // Two deletes from the end after one digit must leave exactly the prefix, with no digit typed
    // back in.
    repeat(2) { input.text.delete(input.length() - 1, input.length()) }
    assertEquals("+7 (", input.text.toString())
  }

  @Test
  fun unknownNumberShowsItsError() {
    val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    field(activity, R.id.loginInput).setText("900 555-00-00")
    activity.findViewById<TextView>(R.id.loginButton).performClick()
    val expected = activity.getString(R.string.login_error_unknown_phone)
    // idleUntil asserts, so a missing or different message fails after 15 s.
    idleUntil { activity.findViewById<TextView>(R.id.error).text.toString() == expected }
  }
}
