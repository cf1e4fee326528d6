/*
 * Step that asks for the camera's network list and can be turned into its retry step.
 */
package ru.zenriria.socket_for_private_camera.domain.entity

internal object RequestToGetHotspotList : ConnectCameraToHotspotAction() {
    fun mapToRetryRequestToGetHotspotList() = RetryRequestToGetHotspotList()
}
