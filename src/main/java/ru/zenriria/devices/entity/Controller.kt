package ru.zenriria.devices.entity

import androidx.annotation.StringRes
import com.zenlera.smarthome.R
import ru.zenriria.devices.entity.devicesData.Device
import ru.zenriria.devices.entity.devicesData.DeviceType

/**
 * A controller of a place with its devices, built from [ControllerDataResponse]. A missing status
 * reads as OFFLINE and a missing device list as empty.
 */
class Controller(
    val id: Int?,
    val placeId: Int?,
    val name: String,
    val nodeId: String?,
    val state: State?,
    status: Status?,
    val type: ControllerType,
    val armingState: ArmingState,
    devices: List<Device>?
) {
    val status: Status = status ?: Status.OFFLINE
    val devices: List<Device> = devices ?: emptyList()

    @get:StringRes
    val stateRes: Int
        get() = if (status == Status.ONLINE) R.string.security_on else R.string.security_offline

    @get:StringRes
    val typeControllerName: Int
        get() = DeviceType.CONTROLLER.strResId

    @get:StringRes
    val vendor: Int
        get() = type.strResId
}
