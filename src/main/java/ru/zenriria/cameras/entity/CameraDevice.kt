package ru.zenriria.cameras.entity

/**
 * A device (door opener) worked through a camera.
 */
data class CameraDevice(val id: Long)
