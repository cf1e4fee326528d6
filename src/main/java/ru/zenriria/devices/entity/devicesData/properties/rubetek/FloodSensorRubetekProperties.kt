/*
 * Holds a flood sensor's single reported property value, which stays UNKNOWN until a reading is
 * supplied.
 */
package ru.zenriria.devices.entity.devicesData.properties.rubetek

import ru.zenriria.devices.entity.devicesData.DevicesProperties
import ru.zenriria.devices.entity.devicesData.properties.DevicePropertiesValue

data class FloodSensorRubetekProperties(
    val value: DevicePropertiesValue = DevicePropertiesValue.UNKNOWN
) : DevicesProperties
