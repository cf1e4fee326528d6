/*
 * Retry actions' nextAction returns this once attempts exceed the maximum, carrying the given
 * error message.
 */
package ru.zenriria.socket_for_private_camera.domain.entity

data class FailRequestToConnectHotspot(val errorMessage: String) : ConnectCameraToHotspotAction()
