/*
 * Pairs a property type tag with an untyped payload held as Any.
 */
package ru.zenriria.devices.entity.devicesData.properties

data class PropertiesDevice(
    val type: TypePropertiesDevice,
    val data: Any
)
