package ru.dorvolio.intercom.domphone.domain

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import ru.dorvolio.intercom.auth.data.model.SipDevice
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.domphone.gateway.SipDeviceGateway
import ru.zenriria.core.rx.IDefaultScheduler
import ru.zenriria.repo.http.AuthService
import ru.zenriria.siphone.ILinphoneManager
import ru.zenriria.siphone.SipState

/**
 * Registers the stored SIP accounts (only the selected place's when calls are limited to it) with
 * Linphone and passes call control on to it. Every call runs on the caller's thread, so an
 * unregister issued before a register also completes before it (the scheduler is not used).
 */
class SipInteractor(
    private val linphoneManager: ILinphoneManager,
    private val storage: Storage,
    private val sipDeviceGateway: SipDeviceGateway,
    scheduler: IDefaultScheduler,
    private val sipAppId: String,
    private val authService: AuthService
) : ISipInteractor {

    private var registered: List<SipDevice> = emptyList()

    /**
     * Nothing is registered while logged out or with no complete account. The same accounts are
     * not registered twice unless forced or for a call id.
     */
    override fun register(callId: String, force: Boolean): Single<Boolean> = Single.fromCallable {
        val devices = devicesToRegister()
        if (devices.isEmpty() || !authService.isAuth()) return@fromCallable false
        if (!force && callId.isEmpty() && devices == registered) return@fromCallable true
        devices.forEach {
            linphoneManager.registerDevice("sip:${it.login}@${it.realm}", it.password,
                authService.getAccessToken(), callId, sipAppId)
        }
        registered = devices
        true
    }

    private fun devicesToRegister(): List<SipDevice> = storage.sipableKDS.orEmpty()
        .filter { !storage.callSelectedPlaceOnly || it.placeId == storage.selectedPlaceId }
        .mapNotNull { it.sip }
        .filter { it.login != null && it.realm != null }

    /**
     * Creates the account of the same access control again and stores it in place of the old one.
     * A failed creation yields an empty device and leaves the stored one.
     */
    override fun recreateSipDevice(login: String): Observable<SipDevice> {
        val sipKD = storage.sipableKDS.orEmpty().firstOrNull { it.sip?.login == login }
            ?: return Observable.just(SipDevice())
        return sipDeviceGateway.createSipDevice(sipKD.placeId, sipKD.accessControlId, sipKD.name)
            .map { response ->
                if (response.data.id != null) {
                    storage.sipableKDS = storage.sipableKDS.orEmpty()
                        .map { if (it.placeId == sipKD.placeId && it.accessControlId == sipKD.accessControlId) it.copy(sip = response.data) else it }
                        .toMutableList()
                }
                response.data
            }
    }

    override fun unregister(): Single<Boolean> = Single.fromCallable {
        linphoneManager.unRegister()
        registered = emptyList()
        true
    }

    override fun answer(): Single<Boolean> = Single.fromCallable { linphoneManager.acceptCall() }

    override fun decline(): Single<Boolean> = Single.fromCallable {
        linphoneManager.hangCall()
        true
    }

    override fun startRinging(): Single<Boolean> = Single.fromCallable {
        linphoneManager.startRinging()
        true
    }

    override fun stopRinging(): Single<Boolean> = Single.fromCallable {
        linphoneManager.stopRinging()
        true
    }

    override fun enableLoudSpeaker(): Single<Boolean> = Single.fromCallable {
        linphoneManager.loudSpeaker(true)
        true
    }

    override fun disableLoudSpeaker(): Single<Boolean> = Single.fromCallable {
        linphoneManager.loudSpeaker(false)
        true
    }

    /**
     * Silences the ringtone; the call goes on.
     */
    override fun mute() {
        linphoneManager.stopRinging()
    }

    override fun getIncomingRealm(): String? = linphoneManager.incomingCallRealm

    override fun isInIncomingCall(): Boolean = linphoneManager.isInIncomingCall()

    override fun getSipStatus(): PublishSubject<SipState>? = linphoneManager.sipStatus

    override fun isAnswered(): Boolean = linphoneManager.isAnswered()
}
