/*
 * Starts log-in, fills the invite sheet it opens with a link, and builds the invite screen from
 * the intent that log-in starts; the screen's texts are then polled until the backend's answer
 * shows. AuthRoutes is seeded after the server starts, and the property that points the app at the
 * server is set before any activity is built.
 */
package com.zenlera.smarthome.feature.auth.auth

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.AuthRoutes
import backend.BackendServer
import com.zenlera.smarthome.R
import com.zenlera.smarthome.composeTexts
import com.zenlera.smarthome.feature.auth.auth.presentation.inviteinfo.InviteInfoActivity
import com.zenlera.smarthome.feature.auth.auth.presentation.main.AuthActivity
import com.zenlera.smarthome.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Invite info: log-in's "I have an invite" takes the link a user was sent and opens the invite info screen, which
 * loads the invite from the auth stand-in: a held invite shows its subscriber, an unknown one the invite's error.
 */
@RunWith(RobolectricTestRunner::class)
class InviteInfoTest {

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
   * Depth-first search for the first EditText under a view; null if the tree has none, which makes
   * the caller's !! fail.
   */
  private fun editText(view: View): EditText? = view as? EditText
      ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editText(group.getChildAt(it)) } }

  /** Types the link into log-in's invite sheet and opens the screen it starts. */
  private fun openInvite(link: String): InviteInfoActivity {
    val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
    // Idling lets the activity's first layout and fragments settle before the button is clicked.
    shadowOf(Looper.getMainLooper()).idle()
    auth.findViewById<TextView>(R.id.inviteInfoButton).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    // The sheet is taken as the latest dialog Robolectric recorded, so it must be the one this
    // click opened.
    val sheet = ShadowDialog.getLatestDialog() as AlertDialog
    editText(sheet.window!!.decorView)!!.setText(link)
    sheet.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    // Null here if the positive button started nothing, and the next line then fails.
    val intent = shadowOf(auth).nextStartedActivity
    assertTrue(intent.component!!.className == InviteInfoActivity::class.java.name)
    return Robolectric.buildActivity(InviteInfoActivity::class.java, intent).setup().get()
  }

  @Test
  fun aHeldInviteShowsItsSubscriber() {
    // The expected text names subscriber 301, the invite the seeded server holds for this link.
    val activity = openInvite("https://example.invalid/invite/invite-301")
    waitFor { "You are invited as subscriber 301" in composeTexts(activity) }
    assertTrue("You are invited as subscriber 301" in composeTexts(activity))
  }

  @Test
  fun anUnknownInviteShowsTheInvitesError() {
    // Not a link at all: the screen still opens and shows the invite error, instead of the sheet
    // refusing the text.
    val activity = openInvite("no-such-invite")
    waitFor { "This invite is no longer valid" in composeTexts(activity) }
    assertTrue("This invite is no longer valid" in composeTexts(activity))
  }
}
