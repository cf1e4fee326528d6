package ru.zenriria.socket_for_private_camera.domain.entity

/**
 * The phone could not join the camera's hotspot.
 */
object FailConnectToCameraWifi : ConnectCameraToHotspotAction()
