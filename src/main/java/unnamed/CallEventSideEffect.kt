/*
 * Runs one of three call side effects, chosen by the constructor used, on a call's lifecycle
 * hooks. Each constructor records its kind and stores its two collaborators in the untyped source
 * and target fields. Every hook switches on kind and casts those fields back to the types that
 * kind expects. Kind 1 reaches the SIP core through a LinphoneSipManager and posts its work to
 * that manager's handler. Kind 2 serializes a CallWear snapshot of the call and sends it to the
 * wear client.
 */
package unnamed

import android.content.Context
import com.zenlera.smarthome.shared.wear.data.CallWear

// kind 0: ringtone, 1: SIP account handling, 2: wear notifications
public class CallEventSideEffect : CallSideEffect {
    /**
     * Set once by the constructor and never changed, so a given instance always takes the same
     * branch in every hook.
     */
    val kind: Int
    /**
     * The runtime types here depend on kind, and each branch casts to those types, so pairing a
     * kind with other objects throws ClassCastException.
     */
    val source: Any
    val target: Any

    public constructor(settings: CallSettings, ringtonePlayer: RingtonePlayer) : super("CallRingtoneSideEffect") {
        kind = 0
        source = settings
        target = ringtonePlayer
    }

    public constructor(sipManager: SipManager, credentialsRepository: SipCredentialsRepository) : super("SipManagerSideEffect") {
        kind = 1
        source = sipManager
        target = credentialsRepository
    }

    public constructor(context: Context, wearClient: WearClient) : super(
        "WearCallStartSideEffect",
    ) {
        kind = 2
        source = context
        target = wearClient
    }

    /**
     * Kind 1 posts SipManagerTask 3 to the SIP handler. Kind 2 sends the wear end message, but
     * only for incoming calls. Kind 0 leaves this hook to the base class.
     */
    override suspend fun onCallTerminated(call: CallData, state: CallSideEffectState) {
        when (kind) {
            1 -> {
                val context = source as LinphoneSipManager
                context.handler.post(SipManagerTask(context, 3))
            }
            2 -> {
                if (state.isIncoming) {
                    sendCallEnd(call)
                }
            }
            else -> super.onCallTerminated(call, state)
        }
    }

    override suspend fun onCallStarted(call: CallData, state: CallSideEffectState) {
        when (kind) {
            0 -> {
                // The ringtone plays only when the call is incoming and the ringtone setting is
                // on, so an outgoing call stays silent even with the setting enabled.
                if (state.isIncoming && (source as CallSettings).isRingtoneEnabled) {
                    (target as RingtonePlayer).play()
                }
            }
            1 -> {
                // Calls that already come from SIP need no account setup; for any other source,
                // such as a push, stored credentials for the remote party are looked up.
                if (call.callSource() == CallSource.SIP) {
                    return
                }
                val remoteAddress = call.remoteId()
                val credentials = (target as SipCredentialsRepository).getCredentials(remoteAddress)
                // If no credentials are stored for this remote address, the branch ends and
                // nothing is registered.
                if (credentials != null) {
                    val context = source as LinphoneSipManager
                    val core = context.core
                    val accounts = core.accountList
                    // Domain and username must both match on the same account; the auth list is
                    // checked for the username as well.
                    val domainMatch = accounts.any { account ->
                        account.params.domain == credentials.domain &&
                            account.params.identityAddress?.username == credentials.username
                    }
                    val authMatch = core.authInfoList.any { auth -> auth.username == credentials.username }
                    // Register the account only when it is not fully known to the core yet
                    if (!domainMatch || !authMatch) {
                        val sipUri = call.sipUri()
                        context.addAccount(credentials, sipUri)
                    }
                }
            }
            else -> {
                if (state.isIncoming) {
                    val context = source as Context
                    // Without this permission, the incoming-call message is not sent to the wear
                    // client and only a log line is written.
                    if (isPermissionGranted(context, "android.permission.POST_NOTIFICATIONS")) {
                        val type = CallWear::class
                        val sipUri = call.sipUri()
                        val remoteAddress = call.remoteId()
                        val callState = call.stateCode()
                        val callWear = CallWear(remoteAddress, sipUri, callState)
                        val messageClient = target as WearClient
                        // The CallWear payload is built from the call's remote id, SIP URI and
                        // state code, serialized for the CallWear class, and sent on the
                        // /call_incoming path.
                        messageClient.sendMessage(
                            "/call_incoming",
                            messageClient.serializer.a(type.java).e(callWear),
                        )
                    } else {
                        AppLogger.log("No post notifications permissions for show notification")
                    }
                }
            }
        }
    }

    /**
     * Kind 0 stops the ringtone for incoming calls. Kind 1 posts task 4, then also task 0 for
     * push-originated calls, so the two run in that order on the handler. Other kinds send the
     * wear end message for incoming calls.
     */
    override suspend fun onCallEnded(call: CallData, state: CallSideEffectState) {
        when (kind) {
            0 -> {
                if (state.isIncoming) {
                    (target as RingtonePlayer).stop()
                }
            }
            1 -> {
                val context = source as LinphoneSipManager
                context.handler.post(SipManagerTask(context, 4))
                if (call.callSource() == CallSource.PUSH) {
                    context.handler.post(SipManagerTask(context, 0))
                }
            }
            else -> {
                if (state.isIncoming) {
                    sendCallEnd(call)
                }
            }
        }
    }

    /**
     * Sends the same payload as the incoming message, but on /call_end and with no
     * notification-permission check. If both onCallEnded and onCallTerminated fire for the same
     * incoming call, two end messages go out.
     */
    suspend fun sendCallEnd(call: CallData) {
        val type = CallWear::class
        val sipUri = call.sipUri()
        val remoteAddress = call.remoteId()
        val callState = call.stateCode()
        val callWear = CallWear(remoteAddress, sipUri, callState)
        val messageClient = target as WearClient
        messageClient.sendMessage(
            "/call_end",
            messageClient.serializer.a(type.java).e(callWear),
        )
    }
}
