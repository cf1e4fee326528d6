package ru.zenriria.domain.connectToNetwork

import io.reactivex.Observable

interface ICurrentConnectedNetworkInteractor {
    fun disconnectedEvent()
    fun connectedEvent(typeConnect: TypeConnectToNetwork, ssid: String?, network: Any?)
    fun execute(): Observable<ConnectToNetworkEvent>
}
