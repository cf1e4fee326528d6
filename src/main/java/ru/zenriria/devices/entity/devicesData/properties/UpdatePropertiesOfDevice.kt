/*
 * Describes a property update for one device, carrying its id, device type and untyped payload.
 */
package ru.zenriria.devices.entity.devicesData.properties

import ru.zenriria.devices.entity.DeviceId
import ru.zenriria.devices.entity.devicesData.DeviceType

data class UpdatePropertiesOfDevice(
    val typeOfUpdateProperties: TypeOfUpdateProperties,
    val deviceId: DeviceId,
    val deviceType: DeviceType,
    val properties: Any
)
