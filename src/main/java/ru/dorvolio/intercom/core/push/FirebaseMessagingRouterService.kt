package ru.dorvolio.intercom.core.push

import androidx.core.os.bundleOf
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pushwoosh.PushwooshFcmHelper
import com.zenlera.smarthome.shared.push.manager.domain.entity.PushMessage

import io.reactivex.disposables.CompositeDisposable

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.runBlocking

import org.koin.core.KoinComponent
import org.koin.core.inject

import ru.dorvolio.intercom.core.App
import ru.dorvolio.intercom.domphone.domain.ISipInteractor
import ru.zenriria.calls.ICallHelper
import ru.zenriria.test.subscribeSkipError
import unnamed.PushMessageHandler

class FirebaseMessagingRouterService : FirebaseMessagingService(), KoinComponent {

    private val sipInteractor by inject<ISipInteractor>()
    private val callHelper: ICallHelper by inject()
    private val pushMessageHandler: PushMessageHandler by inject()

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private var callId = ""
    private var realm = ""

    /**
     * Pushwoosh messages go only to Pushwoosh; a message with an event ("u") goes to the newer code's push handler;
     * of the rest, "test_push" types are dropped.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (PushwooshFcmHelper.isPushwooshMessage(remoteMessage))
            PushwooshFcmHelper.onMessageReceived(App.instance, remoteMessage)
        else if (remoteMessage.data.containsKey("u"))
            runBlocking { pushMessageHandler.handle(PushMessage(bundleOf(*remoteMessage.data.toList().toTypedArray()))) }
        else {
            if (remoteMessage.data["type"] != "test_push")
                dispatchNonPushwooshMessage(remoteMessage)
        }
    }

    /**
     * Drops a message whose Call-ID or Sender equals the last accepted one, until the 500 ms
     * reset.
     */
    private fun dispatchNonPushwooshMessage(remoteMessage: RemoteMessage) {
        synchronized(this) {
            //Antiflood check
            if (remoteMessage.data["Call-ID"] == callId || remoteMessage.data["Sender"] == realm) return

            //Register incoming maybe call
            callId = remoteMessage.data["Call-ID"] ?: "unknown"
            // A missing Sender is stored as empty; a missing Call-ID above became "unknown".
            realm = remoteMessage.data["Sender"].orEmpty()
            callHelper.registerPush(callId, realm)
            val registeredCallId = callId
            val registeredRealm = realm

            //After 500 ms data clearing for re-receiving
            val timerObj = Timer("clearData")
            val timerTaskObj = object : TimerTask() {
                override fun run() {
                    synchronized(this@FirebaseMessagingRouterService) {
                        //Clear call id/realm unless a newer message replaced them
                        if (callId == registeredCallId && realm == registeredRealm) {
                            callId = ""
                            realm = ""
                        }
                    }
                    timerObj.cancel()
                }
            }
            // Each message gets its own Timer; 500 ms later both fields reset unless a newer message
            // replaced them, letting the same call through again.
            timerObj.schedule(timerTaskObj, 500)
        }
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        val context = App.instance

        FirebaseMessaging.getInstance().subscribeToTopic(App.notificationChannelId)

        PushwooshFcmHelper.onTokenRefresh(context, newToken)
        // Registration errors are skipped; the subscription is held in compositeDisposable.
        compositeDisposable.add(sipInteractor.register().subscribeSkipError{})
    }

}
