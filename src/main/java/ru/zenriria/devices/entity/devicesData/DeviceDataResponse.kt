/*
 * Describes one device as a response payload, with every field nullable and defaulted.
 */
package ru.zenriria.devices.entity.devicesData

import ru.zenriria.devices.entity.ArmingState
import ru.zenriria.devices.entity.ControllerType
import ru.zenriria.devices.entity.DeviceBattery
import ru.zenriria.devices.entity.State
import ru.zenriria.devices.entity.Status

/**
 * Every parameter has a default, so it can be built with no arguments; passing null explicitly
 * still yields null, not the default.
 */
data class DeviceDataResponse(
    val id: Int? = null,
    val controllerId: Int? = null,
    val armingState: ArmingState? = null,
    val vendor: ControllerType? = null,
    val type: DeviceType? = DeviceType.NOT_SUPPORTED,
    val name: String? = "",
    val nodeId: String? = null,
    val state: State? = State.NEW,
    val status: Status? = Status.OFFLINE,
    val excluded: Boolean? = false,
    val battery: DeviceBattery? = DeviceBattery(0, false),
    val signalLevel: Int? = 0,
    val protocol: String? = "rf",
    val properties: Any? = Any(),
    val settings: Any? = Any(),
)
