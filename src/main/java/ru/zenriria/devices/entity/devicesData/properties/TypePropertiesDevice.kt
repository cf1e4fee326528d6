package ru.zenriria.devices.entity.devicesData.properties

/**
 * Kind of [PropertiesDevice.data]. The code names no kind yet.
 */
enum class TypePropertiesDevice
