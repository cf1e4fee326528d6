package ru.zenriria.domain.entity

/**
 * Event of a [DeviceData]. The code names no event yet.
 */
enum class DeviceState
