/*
 * Two input calls report network changes, with connectedEvent's ssid and carrierNetwork defaulting
 * to null; execute() streams the resulting ConnectToNetworkEvent values.
 */
package ru.zenriria.domain.connectToNetwork

import io.reactivex.Observable

interface ICurrentConnectedNetworkInteractor {
    fun disconnectedEvent()
    fun connectedEvent(
        typeConnectToNetwork: TypeConnectToNetwork,
        ssid: String? = null,
        carrierNetwork: Any? = null
    )
    fun execute(): Observable<ConnectToNetworkEvent>
}
