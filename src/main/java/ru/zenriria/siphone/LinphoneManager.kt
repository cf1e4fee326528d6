/*
 * Runs one Linphone Core per instance and turns its call state changes into SipState items on
 * sipStatus. The login and callId set by registerDevice and the realm taken from the last incoming
 * call are written into each state by push just before it is emitted. Audio routing and ringing go
 * to AudioHelper, and call control acts on core.currentCall, so every call method is a no-op or
 * returns false while there is no call. videoEnabled and fastInternet are read only when a video
 * window is set, so they must be set before.
 */
package ru.zenriria.siphone

import android.app.ActivityManager
import android.content.Context
import android.view.SurfaceView
import io.reactivex.subjects.PublishSubject
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.mediastream.video.AndroidVideoWindowImpl

/**
 * ILinphoneManager over one Linphone Core: the Core's call states reach sipStatus as SipState, ringing and
 * speaker routing go through AudioHelper, the microphone gain through MicrophoneHelper.
 */
class LinphoneManager(private val context: Context) : ILinphoneManager {
    /**
     * A single Core is shared by AudioHelper, the two listeners and every call method.
     */
    private val core: Core = Core()
    private val audioHelper = AudioHelper(context, core)
    private val microphoneHelper: IMicrophoneHelper = MicrophoneHelper()
    /**
     * login and callId are set by registerDevice and cleared by unRegister; between those calls
     * they are written into every pushed state.
     */
    private var login: String = ""
    private var callId: String = ""
    /**
     * videoEnabled comes from registerDevice and gates both video windows; fastInternet gates only
     * the preview.
     */
    private var videoEnabled: Boolean = true
    private var fastInternet: Boolean = true

    override val sipStatus: PublishSubject<SipState> = PublishSubject.create()

    override var incomingCallRealm: String = ""
        private set

    private val callStateListener = object : CoreListenerStub() {
        override fun onCallStateChanged(lc: Core?, call: Call?, cstate: Call.State?, message: String?) {
            val state = when (cstate) {
                Call.State.IncomingReceived -> {
                    // Keeps what sits between the @ and the first semicolon. For example,
                    // sip:100@host;transport=tcp gives host, and an address without @ gives an
                    // empty string.
                    incomingCallRealm = call?.remoteAddressAsString?.substringAfter("@", "")?.substringBefore(";") ?: ""
                    SipState.INCOMING
                }
                Call.State.Connected -> SipState.CONNECTED
                Call.State.End -> SipState.CALL_ENDED
                Call.State.Released -> SipState.CALL_RELEASED
                Call.State.Error -> SipState.CALL_ERROR
                null -> return
            }
            // A null message is emitted as an empty string.
            push(state, message ?: "")
        }
    }

    /**
     * Both listeners are registered at construction, so call events reach AudioHelper and
     * sipStatus from the first call onward.
     */
    init {
        core.addListener(audioHelper.coreListenerStub)
        core.addListener(callStateListener)
    }

    /**
     * Writes the current login, callId and realm into the given state and then emits it. The realm
     * stays the one from the last incoming call until another call arrives.
     */
    private fun push(state: SipState, message: String) {
        state.login = login
        state.callId = callId
        state.realm = incomingCallRealm
        state.message = message
        sipStatus.onNext(state)
    }

    /**
     * Records the SIP address, callId and video flag and emits REGISTRATION with an empty message;
     * the Core is not touched here.
     */
    override fun registerDevice(sipAddress: String, password: String?, token: String?, callId: String, appId: String, enableVideo: Boolean) {
        login = sipAddress
        this.callId = callId
        videoEnabled = enableVideo
        push(SipState.REGISTRATION, "")
    }

    /**
     * UNREGISTERED is pushed before clearing, so it still carries the old login and callId.
     * incomingCallRealm and videoEnabled are not reset.
     */
    override fun unRegister() {
        push(SipState.UNREGISTERED, "")
        login = ""
        callId = ""
    }

    /**
     * Returns false when there is no current call. Otherwise ringing stops first, and success
     * means that accept() returned 0.
     */
    override fun acceptCall(): Boolean {
        val call = core.currentCall ?: return false
        audioHelper.stopRinging()
        return call.accept() == 0
    }

    /**
     * Ringing stops even when there is no current call to end.
     */
    override fun hangCall() {
        audioHelper.stopRinging()
        core.currentCall?.terminate()
    }

    override fun setVideoWindow(windowImpl: AndroidVideoWindowImpl?) {
        // With video off the remote window is cleared to null, whatever window is passed.
        core.nativeVideoWindowId = if (videoEnabled) windowImpl else null
    }

    /**
     * The preview needs both videoEnabled and fastInternet. Because fastInternet is read only
     * here, setFastInternet must be called before this to take effect.
     */
    override fun setPreviewWindow(windowImpl: SurfaceView?) {
        core.nativePreviewWindowId = if (videoEnabled && fastInternet) windowImpl else null
    }

    /**
     * Routes audio first, then sets the microphone gain that MicrophoneHelper picks for that
     * route.
     */
    override fun loudSpeaker(enable: Boolean) {
        audioHelper.setSpeakerEnabled(enable)
        core.micGainDb = microphoneHelper.getAccurateMicrophoneGain(enable)
    }

    override fun setFastInternet(status: Boolean) {
        fastInternet = status
    }

    override fun startRingingEarly() {
        audioHelper.startRingingEarly()
    }

    override fun stopRinging() {
        audioHelper.stopRinging()
    }

    /**
     * Both state checks give false when there is no current call.
     */
    override fun isInIncomingCall(): Boolean = core.currentCall?.state == Call.State.IncomingReceived

    override fun isAnswered(): Boolean = core.currentCall?.state == Call.State.Connected

    override fun sendDtmf(signal: Char) {
        core.currentCall?.sendDtmf(signal)
    }

    /**
     * Does nothing without a current call, unlike startRingingEarly, which passes no call to
     * AudioHelper.
     */
    override fun startRinging() {
        core.currentCall?.let { audioHelper.startRinging(it) }
    }

    override fun isGlSupported(): Boolean {
        // reqGlEsVersion keeps the major version in its high 16 bits and the minor in its low
        // bits, so 0x20000 is 2.0 and 0x30000 is 3.0. A missing ActivityManager counts as 0 and
        // gives false.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // OpenGL ES 2.0 or later renders the video.
        return (activityManager?.deviceConfigurationInfo?.reqGlEsVersion ?: 0) >= 0x20000
    }
}
