package ru.zenriria.devices.entity.devicesData

import androidx.annotation.StringRes
import ru.zenriria.devices.entity.State

/**
 * A device of a controller, built from [DeviceDataResponse].
 */
class Device(
    val id: Int?,
    val type: DeviceType,
    val state: State?
) {
    @get:StringRes
    val typeDeviceName: Int
        get() = type.strResId
}
