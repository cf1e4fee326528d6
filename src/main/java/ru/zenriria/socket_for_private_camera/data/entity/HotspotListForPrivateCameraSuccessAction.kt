/*
 * Successful result listing the hotspots a camera reported, as generic HotspotData entries.
 */
package ru.zenriria.socket_for_private_camera.data.entity

data class HotspotListForPrivateCameraSuccessAction(
    val hotspotList: List<HotspotData>
) : ResponseDataForPrivateCamera()
