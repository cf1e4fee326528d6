/*
 * Holds a smoke detector's state as one DevicePropertiesValue under the shared DevicesProperties
 * type.
 */
package ru.zenriria.devices.entity.devicesData.properties.livicom

import ru.zenriria.devices.entity.devicesData.DevicesProperties
import ru.zenriria.devices.entity.devicesData.properties.DevicePropertiesValue

/**
 * An omitted value falls back to UNKNOWN.
 */
data class SmokeDetectorLivicomProperties (
    val value: DevicePropertiesValue = DevicePropertiesValue.UNKNOWN,
) : DevicesProperties
