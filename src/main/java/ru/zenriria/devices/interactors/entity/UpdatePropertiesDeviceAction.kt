/*
 * Bundles a property update's kind, the target device id and the device response into one value
 * with read-only fields and data-class equality.
 */
package ru.zenriria.devices.interactors.entity

import ru.zenriria.devices.entity.DeviceId
import ru.zenriria.devices.entity.MyDeviceResponse
import ru.zenriria.devices.entity.devicesData.properties.TypeOfUpdateProperties

data class UpdatePropertiesDeviceAction(
                                         val type: TypeOfUpdateProperties,
                                         val deviceId: DeviceId,
                                         val response: MyDeviceResponse,
)
