/*
 * Wraps one PrivateCamera value in a single data field, as a response envelope.
 */
package ru.zenriria.devices.addMastersFeature.repo.entity

data class PrivateCameraData(
    val data: PrivateCamera
)
