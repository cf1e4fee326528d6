package ru.zenriria.devices.entity

/**
 * Arms the controller; force arms it even when a sensor would block arming.
 */
class ActionDataArming(
    val force: Boolean
) : ActionData
