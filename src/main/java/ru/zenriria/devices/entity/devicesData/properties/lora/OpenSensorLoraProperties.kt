/*
 * Wraps a LoRa open sensor's reading in one DevicePropertiesValue field.
 */
package ru.zenriria.devices.entity.devicesData.properties.lora

import ru.zenriria.devices.entity.devicesData.DevicesProperties
import ru.zenriria.devices.entity.devicesData.properties.DevicePropertiesValue

/**
 * The reading defaults to UNKNOWN when no value is passed.
 */
data class OpenSensorLoraProperties(
    val value: DevicePropertiesValue = DevicePropertiesValue.UNKNOWN
): DevicesProperties
