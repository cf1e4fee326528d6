/*
 * Wraps a LoRa flood sensor's reading in one DevicePropertiesValue field.
 */
package ru.zenriria.devices.entity.devicesData.properties.lora

import ru.zenriria.devices.entity.devicesData.DevicesProperties
import ru.zenriria.devices.entity.devicesData.properties.DevicePropertiesValue

/**
 * The reading defaults to UNKNOWN until a value is passed in.
 */
data class FloodSensorLoraProperties(
    val value: DevicePropertiesValue = DevicePropertiesValue.UNKNOWN
): DevicesProperties
