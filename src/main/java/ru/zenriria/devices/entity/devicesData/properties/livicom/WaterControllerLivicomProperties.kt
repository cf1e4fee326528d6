/*
 * Groups the readings of one water controller into a single DevicesProperties value: two flood
 * sensors, two valves and two meters, each labelled A or B.
 */
package ru.zenriria.devices.entity.devicesData.properties.livicom

import ru.zenriria.devices.entity.devicesData.DevicesProperties

/**
 * Each field defaults to a new instance built with no arguments, so calling the constructor with
 * no arguments gives a complete object.
 */
data class WaterControllerLivicomProperties(
    val floodSensorA: FloodSensorOut = FloodSensorOut(),
    val floodSensorB: FloodSensorOut = FloodSensorOut(),
    val valveA: FloodSensorOut = FloodSensorOut(),
    val valveB: FloodSensorOut = FloodSensorOut(),
    val meterA: MeterForWaterController = MeterForWaterController(),
    val meterB: MeterForWaterController = MeterForWaterController()
): DevicesProperties
