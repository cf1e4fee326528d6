/*
 * Tracks the current network connection as a stream of events. disconnectedEvent and
 * connectedEvent push into one replaying subject, and execute hands out a view of it that begins
 * with a disconnected event.
 */
package ru.zenriria.domain.connectToNetwork

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class CurrentConnectedNetworkInteractor : ICurrentConnectedNetworkInteractor {
    companion object {
        private const val UNKNOWN_SSID = "<unknown ssid>"
    }

    private val currentConnectedNetwork = BehaviorSubject.create<ConnectToNetworkEvent>()
    /**
     * Each subscriber first gets DisconnectedEvent, then the subject's latest event if any; after
     * a WIFI connect, a new subscriber sees DisconnectedEvent then ConnectedEvent.
     */
    private val currentConnectedNetworkObservable = currentConnectedNetwork.startWith(DisconnectedEvent)

    override fun disconnectedEvent() {
        currentConnectedNetwork.onNext(DisconnectedEvent)
    }

    override fun connectedEvent(
        typeConnect: TypeConnectToNetwork,
        ssid: String?,
        network: Any?
    ) {
        currentConnectedNetwork.onNext(
            ConnectedEvent(
                typeConnect,
                ssid ?: UNKNOWN_SSID,
                network
            )
        )
    }

    override fun execute(): Observable<ConnectToNetworkEvent> {
        return currentConnectedNetworkObservable
    }
}
