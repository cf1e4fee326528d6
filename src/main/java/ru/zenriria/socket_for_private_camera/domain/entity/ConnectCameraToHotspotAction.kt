package ru.zenriria.socket_for_private_camera.domain.entity

/**
 * A step of getting a camera onto the user's Wi-Fi through the camera's own hotspot.
 */
abstract class ConnectCameraToHotspotAction
