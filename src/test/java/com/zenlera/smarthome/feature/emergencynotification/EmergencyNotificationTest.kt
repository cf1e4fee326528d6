/*
 * Sends an emergency event through the app's push handling and follows it to the screen that shows
 * it. A session is saved first, so the launcher treats the user as logged in. The push intent goes
 * to FcmBroadcastProcessor, which starts a service; the test builds that service and runs its
 * start command itself, waits for the posted notification, fires its content intent, builds the
 * launch activity from it and then builds whichever activity the launcher starts next.
 */
package com.zenlera.smarthome.feature.emergencynotification

import android.app.NotificationManager
import android.content.Intent
import backend.BackendServer
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.zenlera.smarthome.composeTexts
import com.zenlera.smarthome.feature.auth.launch.presentation.LaunchActivity
import com.zenlera.smarthome.feature.emergencynotification.presentation.EmergencyNotificationActivity
import com.zenlera.smarthome.tapTag
import com.zenlera.smarthome.waitFor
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dorvolio.intercom.core.push.FirebaseMessagingRouterService
import unnamed.AuthCredentials
import unnamed.AuthCredentialsStore

/**
 * An emergency event: its push's notification leads a logged-in user through the launch screen to the emergency
 * notification screen with the push's title and the event's message; the close button finishes it.
 */
@RunWith(RobolectricTestRunner::class)
class EmergencyNotificationTest {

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
  fun anEmergencyPushOpensTheNoticeAndCloseFinishesIt() {
    val app = RuntimeEnvironment.getApplication()
    // The store is taken from Koin, so the app reads the same session the test saves.
    KoinJavaComponent.getKoin().get<AuthCredentialsStore>(AuthCredentialsStore::class, null, null)
        .save(AuthCredentials("access-1", 3600, "refresh-1", 86400))
    // The event travels as JSON in the u extra; its eventTypeName is what leads to the emergency
    // screen, and its message is the body expected there.
    val event = """{"event":{"type":"event","payload":{"message":"Cold water is off until 18:00","id":"ev-701",""" +
        """"placeId":1,"eventTypeName":"emergencyNotification","actions":[]}}}"""
    // Shaped as the c2dm RECEIVE broadcast; the title extra becomes the heading the screen must
    // show.
    FcmBroadcastProcessor(app).process(
        Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
            .putExtra("title", "Water shut-off").putExtra("u", event)
    )
    // Robolectric only records started services, so the recorded intent is built into the service
    // and its start command run by hand.
    Robolectric.buildService(FirebaseMessagingRouterService::class.java, shadowOf(app).nextStartedService)
        .create().startCommand(0, 1)
    val manager = app.getSystemService(NotificationManager::class.java)
    // The notification may be posted after other work finishes, so it is polled for.
    waitFor { manager.activeNotifications.isNotEmpty() }
    // single() requires exactly one notification; sending its content intent records the launch
    // activity as started.
    manager.activeNotifications.single().notification.contentIntent.send()
    // Built from the recorded intent, so the launcher keeps the push's extras.
    Robolectric.buildActivity(LaunchActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    var next: Intent? = null
    // The launcher starts the next screen only after its own work, so the recorded starts are
    // polled until one appears.
    waitFor { next = shadowOf(app).nextStartedActivity; next != null }
    assertEquals(EmergencyNotificationActivity::class.java.name, next!!.component!!.className)

    val notice = Robolectric.buildActivity(EmergencyNotificationActivity::class.java, next).setup().get()
    waitFor { "Water shut-off" in composeTexts(notice) }
    assertTrue(composeTexts(notice).containsAll(listOf("Water shut-off", "Cold water is off until 18:00")))
    tapTag(notice, "closeButton")
    // Checked with no wait: the close tap must finish the screen at once.
    assertTrue(notice.isFinishing)
  }
}
