/*
 * Carries a new name together with the device's type and node id.
 */
package ru.zenriria.devices.entity.devicesData

class RenameDeviceData(
    val name: String,
    val type: String,
    val nodeId: String
)
