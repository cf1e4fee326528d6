/*
 * Handles Pushwoosh messages for a signed-in user and the user's tap on them. When a message
 * arrives, it refreshes subscriber places, parses the message's custom data into a PushEvent with
 * a Gson instance that uses PushEventDeserializer, and records a DELIVERED status; for silent
 * messages it also builds and posts its own notification. When the user taps, it parses the data
 * again, selects the matching subscriber place, records TAPPED, marks the push as clicked, and
 * opens a link, the events page or the main page. Navigation goes into the visible MainActivity
 * when there is one, and through the launch screen otherwise.
 */
package ru.dorvolio.intercom.core.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.zenlera.smarthome.R
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pushwoosh.notification.NotificationServiceExtension
import com.pushwoosh.notification.PushMessage

import org.koin.core.KoinComponent
import org.koin.core.inject

import ru.dorvolio.intercom.auth.splash.ui.LaunchScreenNavigationUnit
import ru.dorvolio.intercom.core.App
import ru.dorvolio.intercom.core.AppStateListener
import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.dorvolio.intercom.core.ISubscribersPlacesInteractor
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.main.MainActivity
import ru.dorvolio.intercom.navigation.bar.NavBarActivity.NavBarItem
import ru.zenriria.core.eventbus.RxEventBus
import ru.zenriria.core.eventbus.events.EventUpdatePlaces
import ru.zenriria.core.ext.msToS
import ru.zenriria.domain.events.ISelectedEventIdInteractor
import ru.zenriria.domain.events.IUserClickedOnPushInteractor
import ru.zenriria.repo.entity.DeliveryStatus
import ru.zenriria.repo.entity.EventStatus
import ru.zenriria.repo.http.AuthService
import ru.zenriria.send_events_statuses.domain.save_statuses.ISaveEventStatusToStorageInteractor

class PushHandler : NotificationServiceExtension(), KoinComponent {

    companion object {
        /**
         * Every PendingIntent.getActivity call here uses this request code together with FLAGS.
         */
        private const val REQUEST_CODE = 0
        private const val FLAGS = 0
        /**
         * A fixed ID means each new silent notification replaces the previous one rather than
         * stacking.
         */
        private const val NOTIFICATION_ID = 35425
        /**
         * The vibration array starts with a delay and then alternates on and off durations in
         * milliseconds, so 0, 400, 200, 400 vibrates at once for 400 ms, pauses 200 ms, then
         * vibrates 400 ms.
         */
        private const val VIBRATION_PATTERN_1 = 0L
        private const val VIBRATION_PATTERN_2 = 200L
        private const val VIBRATION_PATTERN_3 = 400L
    }

    private val context: Context by inject()
    private val storage: Storage by inject()
    private val authService: AuthService by inject()
    private val eventBus: RxEventBus by inject()
    private val appStateListener: AppStateListener by inject()

    private val selectPlaceInteractor: ISelectPlaceInteractor by inject()
    private val selectEventIdInteractor: ISelectedEventIdInteractor by inject()
    private val subscribersPlacesData: ISubscribersPlacesInteractor by inject()
    private val userClickedOnPushInteractor: IUserClickedOnPushInteractor by inject()
    private val saveEventStatusToStorageInteractor: ISaveEventStatusToStorageInteractor by inject()

    /**
     * Both handlers parse custom data through this instance, so changing the deserializer changes
     * both paths.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(PushEvent::class.java, PushEventDeserializer())
        .create()

    override fun onMessageReceived(message: PushMessage?): Boolean {
        // Unauthenticated users get false straight away, so nothing below runs, including the
        // superclass handler.
        if (!authService.isAuth()) return false

        // Places are refreshed for every authenticated message, even one whose data fails to
        // parse.
        subscribersPlacesData.update()

        // Missing or malformed custom data gives null instead of throwing, and only the superclass
        // handler then runs.
        val pushEvent: PushEvent? = runCatching {
            gson.fromJson(message?.customData, PushEvent::class.java)
        }.getOrNull()

        if (pushEvent != null) {
            // A delivery status is stored only when the push carries an event.
            pushEvent.event?.let { saveEventStatus(it.payload.id, DeliveryStatus.DELIVERED) }

            // Silent pushes are not shown by the library, so the notification is built here
            if (message != null && message.isSilent) {
                eventBus.send(EventUpdatePlaces())
                val notificationChannelId = App.getNotificationChannelId()
                val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val pendingIntent = getClickOnNotificationPendingIntent(pushEvent)

                // If this cast fails, creating the channel and posting the notification are both
                // skipped silently.
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                // Notification channels exist only from API 26, and posting on an unknown channel
                // there shows nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel(
                        notificationChannelId,
                        notificationChannelId,
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                    notificationManager?.createNotificationChannel(channel)
                }

                val builder = NotificationCompat.Builder(context, notificationChannelId)
                    .setSmallIcon(message.smallIcon)
                    .setContentTitle(message.header ?: "com.zenlera.smarthome")
                    .setContentText(pushEvent.event?.payload?.message ?: context.getString(R.string.new_event))
                    .setAutoCancel(true)
                    .setChannelId(notificationChannelId)
                    .setContentIntent(pendingIntent)

                // dndMode is compared against the current time in milliseconds. For example, if
                // dndMode = now + 3600000, messages posted in the next hour get no vibration or
                // sound; a value at or before now turns both back on.
                if (storage.dndMode <= System.currentTimeMillis()) {
                    val vibrationPattern =
                        longArrayOf(VIBRATION_PATTERN_1, VIBRATION_PATTERN_3, VIBRATION_PATTERN_2, VIBRATION_PATTERN_3)
                    builder.setVibrate(vibrationPattern)
                    builder.setSound(soundUri)
                }

                val notification = builder.build()

                notificationManager?.notify(NOTIFICATION_ID, notification)
            }
        }

        // Authenticated messages always reach the superclass handler after the steps above.
        return super.onMessageReceived(message)
    }

    override fun startActivityForPushMessage(message: PushMessage) {
        // If parsing fails or there is no event, also is never reached and the elvis branch opens
        // the main page.
        runCatching { gson.fromJson(message.customData, PushEvent::class.java) }.getOrNull()?.event?.also { event ->
            val subscriberPlace = storage.getSubscriberPlaces()?.find { it.place.id == event.payload.placeId }
            // find gives null when no stored place matches placeId, and that null is passed to
            // update.
            selectPlaceInteractor.update(subscriberPlace)
            saveEventStatus(event.payload.id, DeliveryStatus.TAPPED)
            userClickedOnPushInteractor.setClicked(true)
            when (val payload = event.payload) {
                is PayloadNew -> {
                    if (payload.actions.isNotEmpty()) {
                        // Only the first action counts; a blank URL falls back to the events page.
                        val action = payload.actions.first()
                        if (action.data.url.isNotBlank()) {
                            openPushLink(action.data.url)
                        } else {
                            goToEventsPage(payload.id)
                        }
                    } else {
                        goToEventsPage(payload.id)
                    }
                }
                is PayloadOld -> {
                    goToEventsPage(payload.id)
                }
            }
        } ?: goToNavBarPage(NavBarItem.MAIN)
    }

    /**
     * The place is selected here when the message arrives, not when the notification is tapped.
     */
    private fun getClickOnNotificationPendingIntent(pushEvent: PushEvent): PendingIntent {
        val event = pushEvent.event
        val launchIntent: Intent = if (event != null) {
            val subscriberPlace = storage.getSubscriberPlaces()?.find { it.place.id == event.payload.placeId }
            selectPlaceInteractor.update(subscriberPlace)
            LaunchScreenNavigationUnit().getIntent(context, NavBarItem.EVENTS)
        } else {
            LaunchScreenNavigationUnit().getIntent(context, NavBarItem.MAIN)
        }
        // NEW_TASK is needed because the activity is started from a non-activity context.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return PendingIntent.getActivity(context, REQUEST_CODE, launchIntent, FLAGS)
    }

    private fun goToEventsPage(eventId: Int) {
        selectEventIdInteractor.update(eventId)
        goToNavBarPage(NavBarItem.EVENTS)
    }

    private fun goToNavBarPage(item: NavBarItem) {
        // If MainActivity is visible, the page is switched in place; otherwise the app is launched
        // through the launch screen.
        if (appStateListener.currentActivity is MainActivity && appStateListener.activityVisible) {
            (appStateListener.currentActivity as MainActivity).openPage(item)
        } else {
            LaunchScreenNavigationUnit().navigate(context, item)
        }
    }

    private fun openPushLink(link: String) {
        // The link is passed to ACTION_VIEW as received.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * The event ID is stored as a string, and the time is the current milliseconds passed through
     * msToS and cut to Int.
     */
    private fun saveEventStatus(eventId: Int, deliveryStatus: DeliveryStatus) {
        saveEventStatusToStorageInteractor.execute(
            EventStatus(
                eventId.toString(),
                System.currentTimeMillis().msToS().toInt(),
                deliveryStatus
            )
        )
    }
}
