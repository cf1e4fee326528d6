/*
 * Wraps a LoRa motion sensor's reading in one DevicePropertiesValue field.
 */
package ru.zenriria.devices.entity.devicesData.properties.lora

import ru.zenriria.devices.entity.devicesData.DevicesProperties
import ru.zenriria.devices.entity.devicesData.properties.DevicePropertiesValue

/**
 * Building it without arguments leaves the reading at UNKNOWN.
 */
data class MotionSensorLoraProperties(
    val value: DevicePropertiesValue = DevicePropertiesValue.UNKNOWN
): DevicesProperties
