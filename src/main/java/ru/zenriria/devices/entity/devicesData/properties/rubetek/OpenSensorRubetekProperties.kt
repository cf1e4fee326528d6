/*
 * Carries an open sensor's one property value as a DevicesProperties implementation, set to
 * UNKNOWN when no argument is given.
 */
package ru.zenriria.devices.entity.devicesData.properties.rubetek

import ru.zenriria.devices.entity.devicesData.DevicesProperties
import ru.zenriria.devices.entity.devicesData.properties.DevicePropertiesValue

data class OpenSensorRubetekProperties(
    val value: DevicePropertiesValue = DevicePropertiesValue.UNKNOWN
) : DevicesProperties
