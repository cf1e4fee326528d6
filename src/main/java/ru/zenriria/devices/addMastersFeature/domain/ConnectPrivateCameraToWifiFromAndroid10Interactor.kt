/*
 * Relays connect-or-reject decisions for a camera's Wi-Fi connection. connectToWifi and
 * rejectConnection push actions into one PublishSubject that execute exposes, so observers receive
 * both kinds in call order. Observers miss any action sent before they subscribed.
 */
package ru.zenriria.devices.addMastersFeature.domain

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.zenriria.devices.addMastersFeature.domain.entity.ConnectCameraToWifiAction
import ru.zenriria.devices.addMastersFeature.domain.entity.ConnectToWifi
import ru.zenriria.devices.addMastersFeature.domain.entity.RejectConnection
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IConnectPrivateCameraToWifiFromAndroid10Interactor
import ru.zenriria.domain.connectToNetwork.TypeConnectToNetwork

class ConnectPrivateCameraToWifiFromAndroid10Interactor : IConnectPrivateCameraToWifiFromAndroid10Interactor {

    private val events = PublishSubject.create<ConnectCameraToWifiAction>()

    override fun connectToWifi(typeConnect: TypeConnectToNetwork, ssid: String?, network: Any?) {
        // A null ssid becomes UNKNOWN_SSID, so the action always carries text; network is passed
        // on untyped, exactly as given.
        events.onNext(ConnectToWifi(typeConnect, ssid ?: UNKNOWN_SSID, network))
    }

    override fun rejectConnection() {
        events.onNext(RejectConnection)
    }

    override fun execute(): Observable<ConnectCameraToWifiAction> = events

    companion object {
        private const val UNKNOWN_SSID = "<unknown ssid>"
    }
}
