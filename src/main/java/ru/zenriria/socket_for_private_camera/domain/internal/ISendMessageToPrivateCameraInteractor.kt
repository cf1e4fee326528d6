/*
 * Requests to an Omny camera that return nothing; answers arrive through a separate message
 * stream.
 */
package ru.zenriria.socket_for_private_camera.domain.internal

import ru.zenriria.socket_for_private_camera.data.entity.AuthTypeForOmny

interface ISendMessageToPrivateCameraInteractor {
    fun requestToGetHotspotList()
    fun requestToConnectHotspot(ssid: String, password: String, authTypeForOmny: AuthTypeForOmny)
}
