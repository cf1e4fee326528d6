package ru.dorvolio.intercom.support

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ChatRoutes
import com.zenlera.smarthome.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dorvolio.intercom.OlderBackendTest
import ru.dorvolio.intercom.livetex.chat.ui.ChatActivity
import ru.dorvolio.intercom.navigation.bar.NavBarActivity

/**
 * The more tab's help opens support, whose online chat sends a typed message through the chat SDK's stand-in; the
 * message shows with the operator's answer, and so does a file picked through Attach. Its "Write to us" asks for a
 * permission the manifest declares and, once the user allows it, opens the e-mail.
 */
@RunWith(RobolectricTestRunner::class)
class UserSupportChatTest : OlderBackendTest() {

  @Test
  fun aSentMessageAndAPickedFileShowWithTheOperatorsAnswers() {
    ChatRoutes.reset()
    val activity = Robolectric.buildActivity(NavBarActivity::class.java).setup().get()
    tap(activity.findViewById<View>(R.id.navBarMore))
    val help = {
      activity.findViewById<LinearLayout>(R.id.menuContainer)?.let { menu ->
        (0 until menu.childCount).map { menu.getChildAt(it) as TextView }
          .firstOrNull { it.text == activity.getString(R.string.cabinet_title_support) }
      }
    }
    idleUntil { help() != null }
    tap(help()!!)
    val support = Robolectric.buildActivity(UserSupportActivity::class.java,
      generateSequence { shadowOf(activity).nextStartedActivity }
        .first { it.component?.className == UserSupportActivity::class.java.name }).setup().get()
    tap(support.findViewById(R.id.buttonOnlineChat))

    val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(support).nextStartedActivity).setup().get()
    val toolbar = chat.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
    // Sent as the chat opens, before its session and department have answered (no idling; onClick takes a tap
    // 250 ms after the last one).
    chat.findViewById<EditText>(R.id.messageInput).setText("The gate does not open")
    Thread.sleep(300)
    chat.findViewById<View>(R.id.sendButton).performClick()
    val list = chat.findViewById<RecyclerView>(R.id.messageList)
    idleUntil { list.adapter!!.itemCount == 2 }
    idleUntil { toolbar.title == "Anna Ivanova" }

    val texts = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.message_text).text.toString() }
    assertEquals(listOf("The gate does not open",
      "Hello, I have your message no. 1 (\"The gate does not open\") and am looking into it."), texts)

    tap(chat.findViewById(R.id.attachButton))
    val pick = shadowOf(chat).nextStartedActivityForResult
    assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
    shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///sdcard/gate.png")))
    idleUntil { list.adapter!!.itemCount == 4 }
    assertEquals("file:///sdcard/gate.png", ChatRoutes.DIALOGS.values.single().messages[2].url())
  }

  @Test
  fun writeToUsOpensTheEmailOnceTheDeclaredPermissionIsAllowed() {
    val support = Robolectric.buildActivity(UserSupportActivity::class.java).setup().get()
    tap(support.findViewById(R.id.buttonSendEmail))
    val request = shadowOf(support).lastRequestedPermission
    // The system refuses unasked a permission that the manifest does not declare.
    val declared = support.packageManager.getPackageInfo(support.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
    assertTrue(declared.toList().containsAll(request.requestedPermissions.toList()))
    shadowOf(support.application).grantPermissions(*request.requestedPermissions)
    support.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
      IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })

    val chooser = generateSequence { shadowOf(support).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
    assertEquals(Intent.ACTION_SENDTO, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
  }
}
