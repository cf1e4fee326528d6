/*
 * Data class wrapping one Device in its data property.
 */
package ru.dorvolio.intercom.devices.provider

data class DeviceResponse(
    val data: Device
)
