/*
 * Contract for SIP calling: registering and unregistering, answering or declining, ringing,
 * loudspeaker and mute control, plus queries on the incoming call.
 */
package ru.dorvolio.intercom.domphone.domain

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import ru.dorvolio.intercom.auth.data.model.SipDevice
import ru.zenriria.siphone.SipState

interface ISipInteractor {
    fun register(callId: String = "", force: Boolean = false): Single<Boolean>
    fun recreateSipDevice(login: String): Observable<SipDevice>
    fun unregister(): Single<Boolean>
    fun answer(): Single<Boolean>
    fun decline(): Single<Boolean>
    fun startRinging(): Single<Boolean>
    fun stopRinging(): Single<Boolean>
    fun enableLoudSpeaker(): Single<Boolean>
    fun disableLoudSpeaker(): Single<Boolean>
    fun mute()
    fun getIncomingRealm(): String?
    fun isInIncomingCall(): Boolean
    /**
     * Nullable; as a PublishSubject it delivers only states emitted after a subscriber attaches.
     */
    fun getSipStatus(): PublishSubject<SipState>?
    fun isAnswered(): Boolean
}
