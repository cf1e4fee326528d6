/*
 * Wraps a LoRa smoke detector's reading in one DevicePropertiesValue field.
 */
package ru.zenriria.devices.entity.devicesData.properties.lora

import ru.zenriria.devices.entity.devicesData.DevicesProperties
import ru.zenriria.devices.entity.devicesData.properties.DevicePropertiesValue

/**
 * The reading stays UNKNOWN unless the constructor receives a value.
 */
data class SmokeDetectorLoraProperties(
    val value: DevicePropertiesValue = DevicePropertiesValue.UNKNOWN
): DevicesProperties
