package ru.zenriria.devices.entity

import ru.zenriria.devices.entity.devicesData.DeviceDataResponse

/**
 * One device under the top-level "data" key; none when built without arguments.
 */
data class MyDeviceResponse(val data: DeviceDataResponse? = null)
