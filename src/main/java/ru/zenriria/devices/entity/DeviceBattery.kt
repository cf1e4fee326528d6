package ru.zenriria.devices.entity

/**
 * A device's battery: its charge level and whether it is low.
 */
data class DeviceBattery(
    val level: Int? = 0,
    val low: Boolean? = false,
)
