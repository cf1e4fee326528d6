package ru.zenriria.devices.entity

/**
 * Disarming carries no values.
 */
class ActionDataDisarming : ActionData
