/*
 * Holds a smoke detector's single property value, UNKNOWN by default; as a data class, two
 * instances are equal when their values match.
 */
package ru.zenriria.devices.entity.devicesData.properties.rubetek

import ru.zenriria.devices.entity.devicesData.DevicesProperties
import ru.zenriria.devices.entity.devicesData.properties.DevicePropertiesValue

data class SmokeDetectorRubetekProperties(
    val value: DevicePropertiesValue = DevicePropertiesValue.UNKNOWN
) : DevicesProperties
