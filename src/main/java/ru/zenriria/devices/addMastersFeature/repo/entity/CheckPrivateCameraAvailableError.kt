/*
 * Carries the error message from a failed private camera availability check.
 */
package ru.zenriria.devices.addMastersFeature.repo.entity

data class CheckPrivateCameraAvailableError(
    val errorMessage: String
)
