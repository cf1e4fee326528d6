/*
 * Wraps one PrivateCameraAvailableData value in a single data field, as a response envelope.
 */
package ru.zenriria.devices.addMastersFeature.repo.entity

data class PrivateCameraAvailableResponseData (
    val data: PrivateCameraAvailableData
)
