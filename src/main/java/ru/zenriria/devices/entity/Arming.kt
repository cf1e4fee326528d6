package ru.zenriria.devices.entity

/**
 * A place's arming: whether arming is available there and whether it is on.
 */
data class Arming(
    val enabled: Boolean,
    val active: Boolean,
)
