package ru.zenriria.devices.addMastersFeature.domain.entity

/**
 * What the error screen's button does: go back to the power connection screen or add the camera
 * again.
 */
enum class ErrorActionTypeForErrorScreen {
    SHOW_POWER_CONNECTION_SCREEN,
    ATTEMPT_TO_ADDING_CAMERA
}
