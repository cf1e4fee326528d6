package ru.zenriria.devices.entity

/**
 * Value of a [DeviceItem]. The code names no value yet.
 */
enum class DeviceItemValue
