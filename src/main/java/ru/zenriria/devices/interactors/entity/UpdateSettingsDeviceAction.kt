/*
 * Pairs a device id with its settings response in one data class compared by value.
 */
package ru.zenriria.devices.interactors.entity

import ru.zenriria.devices.entity.DeviceId
import ru.zenriria.devices.entity.DeviceSettingsResponse

data class UpdateSettingsDeviceAction(
                                           val deviceId: DeviceId,
                                           val response: DeviceSettingsResponse,
)
