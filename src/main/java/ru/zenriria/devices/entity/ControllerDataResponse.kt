package ru.zenriria.devices.entity

import ru.zenriria.devices.entity.devicesData.DeviceDataResponse

/**
 * Класс для получения данных о контроллере
 */
data class ControllerDataResponse(
    val id: Int? = null,
    val placeId: Int? = null,
    val name: String? = "",
    val nodeId: String? = null,
    val state: State? = State.NEW,
    val status: Status? = Status.OFFLINE,
    val type: ControllerType? = ControllerType.NOT_SUPPORTED,
    val armingState: ArmingState? = ArmingState.NOT_SUPPORTED,
    var devices: List<DeviceDataResponse>? = mutableListOf(),
)
