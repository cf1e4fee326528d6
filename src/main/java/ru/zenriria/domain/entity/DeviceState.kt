package ru.zenriria.domain.entity

/**
 * Event of a [DeviceData]: one constant for each place event that GetDeviceData passes on.
 */
enum class DeviceState {
    DEVICE_CASE_STATUS_CHANGED,
    CONTROLLER_ARMING_ON,
    CONTROLLER_ARMING_OFF,
    CONTROLLER_ARMING_ERROR,
    DEVICE_ITEM_CHANGED,
    DEVICE_TURNED_ON,
    DEVICE_TURNED_OFF,
    DEVICE_BATTERY_LOW,
    DEVICE_REMOVED,
    DEVICE_STATUS_CHANGED,
    DEVICE_BATTERY_LEVEL_RESTORED,
    DEVICE_WARING_MESSAGE,
    DEVICE_UPDATE
}
