package ru.zenriria.devices.entity.devicesData

/**
 * What changed in a [DeviceData] emission.
 */
enum class UpdateStateDevice {
    CHANGE_NAME_CONTROLLER,
    CHANGE_STATUS_CONTROLLER,
    UPDATE_ALL
}
