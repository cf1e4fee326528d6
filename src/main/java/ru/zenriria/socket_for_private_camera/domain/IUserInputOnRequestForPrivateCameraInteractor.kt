/*
 * Requests the user triggers toward an Omny camera: list its networks, or join one with
 * credentials.
 */
package ru.zenriria.socket_for_private_camera.domain

import ru.zenriria.socket_for_private_camera.data.entity.AuthTypeForOmny

interface IUserInputOnRequestForPrivateCameraInteractor {
    fun requestToGetHotspotList()
    fun requestToConnectHotspot(ssid: String, password: String, authTypeForOmny: AuthTypeForOmny)
}
