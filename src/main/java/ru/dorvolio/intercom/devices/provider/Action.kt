package ru.dorvolio.intercom.devices.provider

/**
 * Name of an action the server performs on a device; sent by constant name.
 */
enum class Action {
    OPEN_LOCK
}
