/*
 * Contract for the steps of moving a camera onto the user's Wi-Fi through its hotspot. Callers
 * push steps with updateAction and observe readiness, timeouts, retries, connection attempts and
 * requests to bind the process to a network.
 */
package ru.zenriria.socket_for_private_camera.domain

import io.reactivex.Observable
import ru.zenriria.socket_for_private_camera.domain.entity.BindProcessToNetwork
import ru.zenriria.socket_for_private_camera.domain.entity.ConnectCameraToHotspotAction
import ru.zenriria.socket_for_private_camera.domain.entity.FailRequestToConnectHotspot

interface IConnectCameraToHotspotInteractor {
    fun updateAction(action: ConnectCameraToHotspotAction)
    fun readyForAction(): Observable<ConnectCameraToHotspotAction>
    fun timeoutAction(): Observable<FailRequestToConnectHotspot>
    fun retryAction(): Observable<ConnectCameraToHotspotAction>
    fun connectAttemptToHotspotCamera(): Observable<Boolean>
    fun bindProcessToNetwork(): Observable<BindProcessToNetwork>
}
