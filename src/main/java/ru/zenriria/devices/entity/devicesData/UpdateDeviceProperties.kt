/*
 * Carries a type string with an untyped properties payload of any shape.
 */
package ru.zenriria.devices.entity.devicesData

class UpdateDeviceProperties(
    val type: String,
    val properties: Any
)
