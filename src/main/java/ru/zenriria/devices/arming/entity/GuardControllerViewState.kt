package ru.zenriria.devices.arming.entity

/**
 * How the guard control of the selected place is shown.
 */
enum class GuardControllerViewState {
    GONE,
    DEACTIVATED,
    MAINTENANCE,
    ACTIVATION_AVAILABLE,
    ACTIVATION_IN_PROGRESS,
    ARMED,
    DISARMED
}
