/*
 * Contract for Imou camera requests. The request methods return nothing, and their answers arrive
 * on the separate actions and errors streams.
 */
package ru.zenriria.socket_for_private_camera.domain

import io.reactivex.Observable
import ru.zenriria.socket_for_private_camera.data.entity.AuthTypeForImou
import ru.zenriria.socket_for_private_camera.data.entity.ResponseDataForPrivateCamera

interface ISendMessageToImouPrivateCameraInteractor {
    fun actions(): Observable<ResponseDataForPrivateCamera>
    fun errors(): Observable<ResponseDataForPrivateCamera>
    fun requestToGetHotspotList()
    fun requestToConnectHotspot(ssid: String, password: String, authType: AuthTypeForImou)
}
