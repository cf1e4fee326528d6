package ru.zenriria.devices.entity

/**
 * Names which of the water controller's outputs to turn on or off.
 */
class ActionDataWaterControllerDeviceName(
    val deviceName: String
) : ActionData
