/*
 * Contract for asking an Imou camera to join a Wi-Fi network by ssid, password and auth type,
 * answered as response data.
 */
package ru.zenriria.socket_for_private_camera.data

import io.reactivex.Observable
import ru.zenriria.socket_for_private_camera.data.entity.AuthTypeForImou
import ru.zenriria.socket_for_private_camera.data.entity.ResponseDataForPrivateCamera

interface IConnectHotspotForImouInteractorForImouInteractor {
    fun execute(ssid: String, password: String, authType: AuthTypeForImou): Observable<ResponseDataForPrivateCamera>
}
