/*
 * Carries only a device type string; as a plain class it compares by identity.
 */
package ru.zenriria.devices.entity.devicesData

class AddDeviceData(
    val type: String
)
