/*
 * Carries the error message from a failed attempt to add a private camera.
 */
package ru.zenriria.devices.addMastersFeature.repo.entity

data class AddPrivateCameraError(
    val errorMessage: String
)
