/*
 * Holds a relay's state as one DevicePropertiesValue under the shared DevicesProperties type.
 */
package ru.zenriria.devices.entity.devicesData.properties.livicom

import ru.zenriria.devices.entity.devicesData.DevicesProperties
import ru.zenriria.devices.entity.devicesData.properties.DevicePropertiesValue

/**
 * Built without an argument, value is UNKNOWN.
 */
data class SmartRelayLivicomProperties (
    val value: DevicePropertiesValue = DevicePropertiesValue.UNKNOWN,
) : DevicesProperties
