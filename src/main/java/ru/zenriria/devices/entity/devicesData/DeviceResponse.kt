/*
 * Wraps a single non-null DeviceDataResponse under a data field.
 */
package ru.zenriria.devices.entity.devicesData

data class DeviceResponse(
    val data: DeviceDataResponse,
)
