/*
 * Open sensor state as a single value that defaults to UNKNOWN, typed as DevicesProperties.
 */
package ru.zenriria.devices.entity.devicesData.properties.livicom

import ru.zenriria.devices.entity.devicesData.DevicesProperties
import ru.zenriria.devices.entity.devicesData.properties.DevicePropertiesValue

data class OpenSensorLivicomProperties(
    val value: DevicePropertiesValue = DevicePropertiesValue.UNKNOWN
) : DevicesProperties
