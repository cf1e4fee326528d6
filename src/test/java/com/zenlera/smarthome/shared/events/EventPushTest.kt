/*
 * Follows one event push from end to end. FcmBroadcastProcessor turns a raw receive intent into a
 * service start, and the test then runs FirebaseMessagingRouterService by hand with that intent.
 * waitUntil polls until both the notification and the delivered status exist. After that, the
 * notification's content intent is sent and the recorded LaunchActivity start is replayed to reach
 * HomeActivity. The run depends on saved credentials and on EVENT_STATUSES being empty at the
 * start.
 */
package com.zenlera.smarthome.shared.events

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.zenlera.smarthome.feature.auth.launch.presentation.LaunchActivity
import com.zenlera.smarthome.feature.home.main.presentation.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
 * An event push delivered as Google Play services delivers it reaches the newer push handler through the messaging
 * service: it posts the event's notification, EventStatusWorker reports the event delivered, and the notification's
 * tap goes through the launch screen to home.
 */
@RunWith(RobolectricTestRunner::class)
class EventPushTest {

    @Before
    fun startBackend() {
        BackendServer.start()
        BackendServer.EVENT_STATUSES.clear()
        System.setProperty("smarthome.backend", BackendServer.baseUrl())
    }

    @After
    fun stop() {
        stopKoin()
        BackendServer.stop()
    }

    /**
     * Polls for up to 15 seconds, idling the main looper and sleeping 20 ms between checks. It
     * returns silently on timeout, so the assertions that follow report the failure.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun eventPushPostsItsNotificationReportsItDeliveredAndOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        // Credentials are saved before anything else runs, so every later step sees a stored
        // session.
        KoinJavaComponent.getKoin().get<AuthCredentialsStore>(AuthCredentialsStore::class, null, null)
            .save(AuthCredentials("access-1", 3600, "refresh-1", 86400))
        // The payload travels as a JSON string under the u extra. Its message becomes the
        // notification text, and its id becomes the eventId checked below.
        val event = """{"event":{"type":"event","payload":{"message":"Someone rang","id":"ev-9","placeId":1,""" +
            """"eventTypeName":"call","actions":[]}}}"""
        FcmBroadcastProcessor(app).process(
            Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                .putExtra("title", "Intercom").putExtra("u", event)
        )
        // The processor asks for the messaging service to start and Robolectric only records that
        // intent, so the service is built and started here with it.
        val started = shadowOf(app).nextStartedService
        Robolectric.buildService(FirebaseMessagingRouterService::class.java, started).create().startCommand(0, 1)

        val manager = app.getSystemService(NotificationManager::class.java)
        waitUntil { manager.activeNotifications.isNotEmpty() && BackendServer.EVENT_STATUSES.isNotEmpty() }
        val notification = manager.activeNotifications.single().notification
        assertEquals("event_notification", notification.channelId)
        assertEquals("Intercom", notification.extras.getCharSequence("android.title").toString())
        assertEquals("Someone rang", notification.extras.getCharSequence("android.text").toString())
        val status = BackendServer.EVENT_STATUSES.single().asJsonObject
        assertEquals("ev-9", status.get("eventId").asString)
        assertEquals("DELIVERED", status.get("deliveryStatus").asString)

        // Sending the PendingIntent makes Robolectric record the activity start without launching
        // it, so the intent is read back and passed to LaunchActivity by hand.
        notification.contentIntent.send()
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(LaunchActivity::class.java.name, tap.component!!.className)
        assertEquals("ev-9", tap.getStringExtra("eventId"))
        Robolectric.buildActivity(LaunchActivity::class.java, tap).setup()
        var next: Intent? = null
        // The assignment sits inside the lambda so that the intent found on the last poll survives
        // the loop.
        waitUntil { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
    }
}
