/*
 * Counts retries of fetching the hotspot list: nextAction returns this with the count raised while
 * within the maximum, else FailRequestToConnectHotspot; mapping drops the count.
 */
package ru.zenriria.socket_for_private_camera.domain.entity

internal data class RetryRequestToGetHotspotList(private var numberOfAttempts: Int = 1) : ConnectCameraToHotspotAction() {

    fun mapToRequestToGetHotspotList() = RequestToGetHotspotList

    fun nextAction(maxNumberOfAttempts: Int, errorMessage: String): ConnectCameraToHotspotAction = if (numberOfAttempts <= maxNumberOfAttempts) {
        numberOfAttempts++
        this
    } else {
        FailRequestToConnectHotspot(errorMessage)
    }
}
