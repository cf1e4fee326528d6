/*
 * Shows an incoming call on Android 10 and later. When an app activity is visible, it opens the
 * call screen at once. Otherwise it posts an ongoing, high-priority notification whose full-screen
 * intent opens the single-task call screen. It then watches the SIP state, and at the first end,
 * release or error it removes that notification and drops the call from storage. Its dependencies
 * come from Koin through the ICallExecutor properties.
 */
package ru.zenriria.calls

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zenlera.smarthome.R
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.inject
import ru.dorvolio.intercom.core.App
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.domphone.domain.ISipInteractor
import ru.dorvolio.intercom.video.navigation.VideoCallNavigationUnit
import ru.dorvolio.intercom.video.navigation.VideoCallSingleNavigationUnit
import ru.zenriria.calls.events.ICallEvents
import ru.zenriria.core.ext.removeNotification
import ru.zenriria.repo.http.AuthService
import ru.zenriria.siphone.SipState

/**
 * From Android 10 an app in the background may not start an activity: the call screen opens from a
 * full-screen notification instead, which goes when the SIP call ends.
 */
class CallExecutorAndroid10 : ICallExecutor {
    override val storage by inject<Storage>()
    override val callEvents by inject<ICallEvents>()
    override val authService by inject<AuthService>()
    override val sipInteractor by inject<ISipInteractor>()
    override val compositeDisposable = CompositeDisposable()
    private val notificationHelper by inject<INotificationHelper>()

    override fun processIncoming(call: Call, activityVisible: Boolean) {
        // The application context is not an activity, so an activity started from it needs
        // FLAG_ACTIVITY_NEW_TASK, as the next branch passes.
        val context: Context = App.getInstance()
        if (activityVisible) {
            VideoCallNavigationUnit().navigate(context, call.realm, Intent.FLAG_ACTIVITY_NEW_TASK)
            return
        }
        // The request code is the call's notification id, so each call keeps its own
        // PendingIntent; FLAG_UPDATE_CURRENT refreshes the extras of an existing one, and
        // FLAG_IMMUTABLE is required from Android 12.
        val pendingIntent = PendingIntent.getActivity(
            context,
            call.notificationId,
            VideoCallSingleNavigationUnit().getIntent(context, call.realm),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Channels exist only from Android 8; creating a channel whose id already exists does not
        // reset its importance, so running this for every call is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.createNotificationChannel(
                NotificationChannel(CALLS_CHANNEL_ID, CALLS_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val notification = NotificationCompat.Builder(context, CALLS_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_call_calling)
            .setContentTitle(context.getString(R.string.call_incoming_call_title))
            .setContentText(call.realm)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setOngoing(true)
            .setContentIntent(pendingIntent)
            .setFullScreenIntent(pendingIntent, true)
            .build()
        // Uses the same id as the PendingIntent, so the end-of-call step below removes exactly
        // this notification.
        NotificationManagerCompat.from(context).notify(call.notificationId, notification)

        // If getSipStatus returns null, no removal is scheduled here; only the first ended,
        // released or error state counts, and stream errors are ignored.
        sipInteractor.getSipStatus()
            ?.filter { it == SipState.CALL_ENDED || it == SipState.CALL_RELEASED || it == SipState.CALL_ERROR }
            ?.firstElement()
            ?.subscribe({
                notificationHelper.removeNotification(call.notificationId)
                context.removeNotification(call.notificationId)
                // Drops every stored call equal to this one and keeps the rest.
                storage.calls = storage.calls.filter { it != call }
            }, {})
            ?.let(compositeDisposable::add)
    }

    companion object {
        /**
         * Derived from the app's base channel id, so calls get a channel of their own.
         */
        private const val CALLS_CHANNEL_ID = App.notificationChannelId + ".calls"
    }
}
