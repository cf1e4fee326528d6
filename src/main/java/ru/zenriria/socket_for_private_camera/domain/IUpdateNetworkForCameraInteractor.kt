/*
 * Records the network the user picked for the camera.
 */
package ru.zenriria.socket_for_private_camera.domain

import ru.zenriria.socket_for_private_camera.data.entity.HotspotData

interface IUpdateNetworkForCameraInteractor {
    fun update(network: HotspotData)
}
