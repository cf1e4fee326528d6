/*
 * One named flood sensor output; an omitted value stays UNKNOWN and the name empty.
 */
package ru.zenriria.devices.entity.devicesData.properties.livicom

import ru.zenriria.devices.entity.devicesData.properties.DevicePropertiesValue

data class FloodSensorOut(
    val name: String = "",
    val value: DevicePropertiesValue = DevicePropertiesValue.UNKNOWN
)
