/*
 * Each test walks the password user from the number screen to the recovery fragment in one
 * AuthActivity and then checks the screens by fragment tag. The user's password kept in
 * AuthRoutes.USERS shows whether the server changed it. idleUntil and field work as in the log-in
 * tests, and visible says by tag whether a fragment is shown.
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Recover a password: the password screen's "Recover it" opens the recovery screen; the account's number gets a new
 * password by SMS from the auth stand-in and the screen goes back to the password; another number shows its error.
 */
@RunWith(RobolectricTestRunner::class)
class RecoverPasswordTest {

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
   * Fails the test when done is still false after 15 s.
   */
  private fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 15000
    while (!done() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(20)
    }
    assertTrue(done())
  }

  /**
   * single throws unless exactly one fragment is visible, so this is only called while one screen
   * is shown.
   */
  private fun field(activity: AuthActivity, inputId: Int): EditText =
      activity.supportFragmentManager.fragments.single { it.isVisible }.requireView()
          .findViewById<View>(inputId).findViewById(R.id.inputEditText)

  /**
   * False both when no fragment has the tag and when it is hidden.
   */
  private fun visible(activity: AuthActivity, tag: String) =
      activity.supportFragmentManager.findFragmentByTag(tag)?.isVisible == true

  /** From the number screen to the recovery screen of the password user. */
  private fun openRecovery(): AuthActivity {
    val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    field(activity, R.id.loginInput).setText("900 765-43-21")
    activity.findViewById<TextView>(R.id.loginButton).performClick()
    idleUntil { visible(activity, "PasswordFragment") }
    // Clicked through the activity, though the link lives in the password fragment's view.
    activity.findViewById<TextView>(R.id.restorePasswordSpanText).performClick()
    idleUntil { visible(activity, "RecoverPasswordFragment") }
    return activity
  }

  @Test
  fun theAccountsNumberGetsANewPasswordAndGoesBack() {
    val activity = openRecovery()
    val confirm = activity.supportFragmentManager.findFragmentByTag("RecoverPasswordFragment")!!
        .requireView().findViewById<TextView>(R.id.confirmButton)
    // The button starts disabled, before any number is typed.
    assertFalse(confirm.isEnabled)
    field(activity, R.id.phoneTextInput).setText("900 765-43-21")
    // Idling lets the screen react to the typed number before the click.
    shadowOf(Looper.getMainLooper()).idle()
    confirm.performClick()
    idleUntil { visible(activity, "PasswordFragment") }
    // The text is compared with the app's string, taken from Robolectric's record of the latest
    // toast.
    assertEquals(activity.getString(R.string.recover_password_sent), ShadowToast.getTextOfLatestToast())
    // Only the change on the server is checked; the new password's value is not.
    assertNotEquals("secret", AuthRoutes.USERS.getValue("79007654321").password())
  }

  @Test
  fun theToolbarsBackGoesBackToThePassword() {
    val activity = openRecovery()
    val back = activity.supportFragmentManager.findFragmentByTag("RecoverPasswordFragment")!!
        .requireView().findViewById<View>(R.id.primaryToolbarLeftButton)
    // isShown needs the button and all its parents to be visible, so a hidden toolbar button fails
    // here.
    assertTrue(back.isShown)
    back.performClick()
    idleUntil { visible(activity, "PasswordFragment") }
  }

  @Test
  fun anotherNumberShowsTheError() {
    val activity = openRecovery()
    field(activity, R.id.phoneTextInput).setText("900 123-45-67")
    shadowOf(Looper.getMainLooper()).idle()
    val screen = activity.supportFragmentManager.findFragmentByTag("RecoverPasswordFragment")!!.requireView()
    screen.findViewById<TextView>(R.id.confirmButton).performClick()
    // The error view lives inside the phone input layout, so it is looked up under that id.
    val error = screen.findViewById<View>(R.id.phoneTextInput).findViewById<TextView>(R.id.error)
    // Polls until the text is non-empty and only then compares it, so a different message fails on
    // the assertion that follows.
    idleUntil { error.text.isNotEmpty() }
    assertEquals(activity.getString(R.string.recover_password_error_not_related), error.text.toString())
    // The account keeps its seeded password.
    assertEquals("secret", AuthRoutes.USERS.getValue("79007654321").password())
  }
}
