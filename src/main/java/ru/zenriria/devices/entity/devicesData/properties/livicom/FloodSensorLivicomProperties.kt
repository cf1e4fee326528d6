/*
 * Holds the two flood sensor outputs, A and B, of one device.
 */
package ru.zenriria.devices.entity.devicesData.properties.livicom

import ru.zenriria.devices.entity.devicesData.DevicesProperties

/**
 * Each output defaults to an empty name with value UNKNOWN.
 */
data class FloodSensorLivicomProperties(
    val floodSensorA: FloodSensorOut = FloodSensorOut(),
    val floodSensorB: FloodSensorOut = FloodSensorOut()
) : DevicesProperties
