/*
 * Defines a SIP client on Linphone. It covers device registration and unregistration, answering
 * and ending calls, DTMF, audio routing, video and preview windows, and ringtone control. State
 * changes reach observers as SipState values through the sipStatus subject. Each registerDevice
 * default body calls the other overload, so an implementation must override at least one of them.
 */
package ru.zenriria.siphone

import android.view.SurfaceView
import io.reactivex.subjects.PublishSubject
import org.linphone.mediastream.video.AndroidVideoWindowImpl

interface ILinphoneManager {
    fun registerDevice(sipAddress: String, password: String?, token: String?, callId: String = "", appId: String) {
        registerDevice(sipAddress, password, token, callId, appId, true)
    }
    fun registerDevice(sipAddress: String, password: String?, token: String?, callId: String = "", appId: String, enableVideo: Boolean = true) {
        registerDevice(sipAddress, password, token, callId, appId)
    }
    fun unRegister()
    val sipStatus: PublishSubject<SipState>
    fun acceptCall(): Boolean
    fun hangCall()
    fun setVideoWindow(windowImpl: AndroidVideoWindowImpl?)
    fun setPreviewWindow(windowImpl: SurfaceView?)
    fun loudSpeaker(enable: Boolean)
    fun setFastInternet(status: Boolean)
    fun startRingingEarly()
    fun stopRinging()
    fun isInIncomingCall(): Boolean
    fun isAnswered(): Boolean
    fun sendDtmf(signal: Char)
    fun startRinging()
    fun isGlSupported(): Boolean
    val incomingCallRealm: String
}
