package ru.zenriria.devices.arming.entity

/**
 * What a click on the guard control does.
 */
sealed class GuardControllerViewOnClickActionType
