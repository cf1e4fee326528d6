/*
 * Wraps the list of CameraModelRaw items in a single data field, as a response envelope.
 */
package ru.zenriria.devices.addMastersFeature.repo.entity

data class PrivateCameraModelListRaw(
    val data: List<CameraModelRaw>
)
