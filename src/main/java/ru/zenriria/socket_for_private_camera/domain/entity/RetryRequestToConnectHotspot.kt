/*
 * A connection request that counts its own attempts, mutating in place; mapping back to
 * RequestToConnectHotspot drops the count.
 */
package ru.zenriria.socket_for_private_camera.domain.entity

import ru.zenriria.socket_for_private_camera.data.entity.HotspotData

internal data class RetryRequestToConnectHotspot(
    val hotspotData: HotspotData,
    val password: String,
    private var numberOfAttempts: Int = 1
) : ConnectCameraToHotspotAction() {

    fun mapToRequestToConnectHotspot() = RequestToConnectHotspot(hotspotData, password)

    /**
     * With max 2, counts 1 and 2 return this, raised to 2 and 3; count 3 exceeds it, giving a
     * failure.
     */
    fun nextAction(maxNumberOfAttempts: Int, errorMessage: String): ConnectCameraToHotspotAction = if (numberOfAttempts <= maxNumberOfAttempts) {
        numberOfAttempts++
        this
    } else {
        FailRequestToConnectHotspot(errorMessage)
    }
}
