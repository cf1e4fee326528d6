package ru.zenriria.devices.entity.devicesData.properties

/**
 * Kind of a device property update. The code names no kind yet.
 */
enum class TypeOfUpdateProperties
