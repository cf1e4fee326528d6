/*
 * Turns a push message into a system notification that opens the launch activity. The message's
 * "u" string is parsed into a push event off the main thread. The intent takes its extras from the
 * event payload and its first action's URL, and the type decides whether it gets emergency extras
 * or a place ID. The notification is posted on the event channel, which is created on API 26 and
 * up, and the action handler is then told the event was shown.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.auth.launch.presentation.LaunchActivity
import com.zenlera.smarthome.shared.events.data.notification.entity.ActionRaw
import com.zenlera.smarthome.shared.events.data.notification.entity.EventRaw
import com.zenlera.smarthome.shared.events.data.notification.entity.PayloadRaw
import com.zenlera.smarthome.shared.events.data.notification.entity.PushEventRaw
import com.zenlera.smarthome.shared.push.manager.domain.entity.PushMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PushNotificationHandler(
    val context: Context,
    val actionHandler: EventActionHandler,
) : PushMessageHandler {

    override suspend fun handle(message: PushMessage) {
        val data = message.data
        val u = data.getString("u")
        // A missing or empty "u" field ends handling, so nothing is posted or reported.
        if (u == null || u.length <= 0) {
            return
        }
        var title = data.getString("title")
        // An empty title counts as absent, so the notification and the emergency extras get a null
        // title.
        if (title == null || title.length <= 0) {
            title = null
        }
        // The push event is loaded on the background dispatcher; an event that does not parse loads as null.
        val pushEvent = withContext(Dispatchers.IO) { runCatching { PushEventRaw.fromJson(u) }.getOrNull() }
            ?: return
        val event: EventRaw = pushEvent.event
        val payload: PayloadRaw = event.payload
        val description = payload.description
        val type = payload.type
        val icon = R.drawable.ic_notification
        val eventId = payload.eventId
        val action = payload.actions.firstOrNull() as ActionRaw?
        var url = action?.data?.url
        // Only the first action is read, and an empty or missing URL is stored as a null eventUrl
        // extra.
        if (url == null || url.length <= 0) {
            url = null
        }
        val intent: Intent
        // Emergency events carry the title and description as extras instead of a place ID. Both
        // branches set NEW_TASK and CLEAR_TOP, because the intent starts from a non-activity
        // context and should reuse an existing launch activity.
        if (type == "emergencyNotification") {
            intent = Intent(context, LaunchActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("eventId", eventId)
            intent.putExtra("eventUrl", url)
            intent.putExtra("emergency_notification", true)
            intent.putExtra("emergency_title", title)
            intent.putExtra("emergency_description", description)
        } else {
            val placeId = payload.placeId
            intent = Intent(context, LaunchActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("placeId", placeId)
            intent.putExtra("eventId", eventId)
            intent.putExtra("eventUrl", url)
        }
        val manager = context.getSystemService("notification") as NotificationManager
        // Notification channels exist only from API 26. Creating a channel whose ID already exists
        // does not fail, so this call runs on every message.
        if (Build.VERSION.SDK_INT >= 26) {
            val channelName = context.getString(R.string.event_title_notification_channel)
            manager.createNotificationChannel(
                NotificationChannels.createNotificationChannel("event_notification", channelName, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val sound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // FLAG_ONE_SHOT lets the pending intent fire only once, and FLAG_IMMUTABLE stops the
        // system from changing its extras.
        val contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(context, "event_notification")
        builder.setSmallIcon(icon)
        builder.setContentTitle(title)
        builder.setContentText(description)
        val style = NotificationCompat.BigTextStyle()
        style.bigText(description)
        builder.setStyle(style)
        builder.setAutoCancel(true)
        builder.setContentIntent(contentIntent)
        // The values alternate off and on times in milliseconds: no delay, buzz 400, pause 200,
        // buzz 400.
        builder.setVibrate(longArrayOf(0L, 400L, 200L, 400L))
        builder.setSound(sound)
        val built: Notification = builder.build()
        // The notification ID is fixed, so each new push replaces the previous notification
        // instead of adding another.
        manager.notify(927, built)
        // This runs only after notify, so messages that were dropped earlier are never reported as
        // shown.
        actionHandler.onEventShown(eventId)
    }
}
