/*
 * Identifies a device by place, controller and device numbers together.
 */
package ru.zenriria.devices.entity

data class DeviceId(
    val placeId: Int,
    val controllerId: Int,
    val devicesId: Int
)
