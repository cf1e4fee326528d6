/*
 * Holds a hotspot and its password for one connection attempt; mapping it gives a retry starting
 * at attempt one.
 */
package ru.zenriria.socket_for_private_camera.domain.entity

import ru.zenriria.socket_for_private_camera.data.entity.HotspotData

internal data class RequestToConnectHotspot(val hotspotData: HotspotData, val password: String) : ConnectCameraToHotspotAction() {
    fun mapToRetryRequestToConnectHotspot() = RetryRequestToConnectHotspot(hotspotData, password)
}
