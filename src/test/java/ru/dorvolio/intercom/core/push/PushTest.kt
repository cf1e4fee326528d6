/*
 * Follows a push message from broadcast to notification tap. FcmBroadcastProcessor turns a receive
 * broadcast into a start of FirebaseMessagingRouterService, which Robolectric only records, so the
 * test builds that service and runs its start itself. The handler posts a notification and stores
 * a delivery status, and the test waits for the notification. Its content intent is then sent, and
 * the activity it starts is built to check which tab opens.
 */
package ru.dorvolio.intercom.core.push

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.google.firebase.messaging.FcmBroadcastProcessor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dorvolio.intercom.events.EventsFragment
import ru.dorvolio.intercom.navigation.bar.NavBarActivity
import ru.zenriria.repo.entity.DeliveryStatus
import ru.zenriria.repo.http.AuthService
import ru.zenriria.repo.http.Token
import ru.zenriria.repo.localStorage.Storage

/**
 * A push message delivered as Google Play services delivers it reaches PushHandler through the messaging service,
 * which posts its notification and stores the event's delivery status; the notification's tap opens the main screen
 * on the events tab.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {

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
  fun pushPostsNotificationWhoseTapOpensEvents() {
    val app = RuntimeEnvironment.getApplication()
    get(AuthService::class.java).updateToken(Token(1, "access", "refresh"))
    // The event's message is the text the notification must show, as asserted below.
    val event = """{"event":{"type":"event","payload":{"message":"Someone rang","timestamp":1,"id":501,""" +
      """"source":{"id":1,"type":"DOMOPHONE"},"placeId":1,"eventTypeName":"call","actions":[]}}}"""
    // The broadcast is shaped as Play services sends it: the receive action, the app's own package
    // and the foreground flag.
    FcmBroadcastProcessor(app).process(
      Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
        .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
        .putExtra("pw_msg", "1").putExtra("pw_silent", "1").putExtra("u", event)
    )
    val started = shadowOf(app).nextStartedService
    assertEquals(FirebaseMessagingRouterService::class.java.name, started.component!!.className)
    // Running the start by hand is what reaches PushHandler.
    Robolectric.buildService(FirebaseMessagingRouterService::class.java, started).create().startCommand(0, 1)

    val manager = app.getSystemService(NotificationManager::class.java)
    // Posting may finish on a background thread, so the loop sleeps and idles until a notification
    // shows. If none does, single below fails.
    for (i in 0 until 300) {
      if (manager.activeNotifications.isNotEmpty()) break
      Thread.sleep(50)
      shadowOf(Looper.getMainLooper()).idle()
    }
    // single also fails if more than one notification was posted.
    val notification = manager.activeNotifications.single().notification
    assertEquals("Someone rang", notification.extras.getCharSequence("android.text").toString())
    // The handler must have stored this event's status as DELIVERED alongside posting it.
    assertTrue(get(Storage::class.java).getAllEventsStatuses().any { it.deliveryStatus == DeliveryStatus.DELIVERED })

    // Sending the PendingIntent starts its activity, which Robolectric records for the next line.
    notification.contentIntent.send()
    val tap = shadowOf(app).nextStartedActivity
    assertEquals(NavBarActivity::class.java.name, tap.component!!.className)
    val activity = Robolectric.buildActivity(NavBarActivity::class.java, tap).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    // Finding EventsFragment shows that the intent selected the events tab.
    assertTrue(activity.supportFragmentManager.fragments.any { it is EventsFragment })
  }
}
