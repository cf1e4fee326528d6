/*
 * Error screen input: the message text plus the action to offer, which defaults to the
 * power-connection screen.
 */
package ru.zenriria.devices.addMastersFeature.domain.entity

data class ErrorDataForErrorScreen(
    val errorMessage: String,
    val actionType: ErrorActionTypeForErrorScreen = ErrorActionTypeForErrorScreen.SHOW_POWER_CONNECTION_SCREEN
)
