/*
 * Wraps a motion sensor's single property value; an instance built with no arguments starts as
 * UNKNOWN and can be changed immutably through the data class copy.
 */
package ru.zenriria.devices.entity.devicesData.properties.rubetek

import ru.zenriria.devices.entity.devicesData.DevicesProperties
import ru.zenriria.devices.entity.devicesData.properties.DevicePropertiesValue

data class MotionSensorRubetekProperties(
    val value: DevicePropertiesValue = DevicePropertiesValue.UNKNOWN
) : DevicesProperties
