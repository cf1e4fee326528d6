/*
 * Wraps raw private camera entries held in a data field.
 */
package ru.zenriria.devices.entity

data class MyCameraListRawResponse(
    val data: List<PrivateCameraRawData>,
)
