package ru.zenriria.devices.entity

/**
 * Event of a [ResponseControllerArmingError]. The code names no event yet.
 */
enum class EventControllerArmingError
