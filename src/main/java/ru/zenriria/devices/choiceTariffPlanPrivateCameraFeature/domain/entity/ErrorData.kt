/*
 * Pairs an ErrorType value with a message string, and equality compares both fields.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity

data class ErrorData(
    val errorType: ErrorType,
    val errorMessage: String,
)
