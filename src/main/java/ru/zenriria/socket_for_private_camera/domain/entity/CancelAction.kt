package ru.zenriria.socket_for_private_camera.domain.entity

/**
 * The add wizard was closed while the phone waited for the camera's hotspot.
 */
object CancelAction : ConnectCameraToHotspotAction()
