/*
 * Holds a socket's on/off state together with its voltage, power and monthly accumulated readings
 * under DevicesProperties.
 */
package ru.zenriria.devices.entity.devicesData.properties.livicom

import ru.zenriria.devices.entity.devicesData.DevicesProperties
import ru.zenriria.devices.entity.devicesData.properties.DevicePropertiesValue

/**
 * Every reading defaults to 0.0, so a reading that was never set looks the same as a real zero.
 */
data class SocketLivicomProperties (
    val value: DevicePropertiesValue = DevicePropertiesValue.UNKNOWN,
    val voltage: Double = 0.0,
    val powerConsumed: Double = 0.0,
    val accMonthValue: Double = 0.0,
) : DevicesProperties
