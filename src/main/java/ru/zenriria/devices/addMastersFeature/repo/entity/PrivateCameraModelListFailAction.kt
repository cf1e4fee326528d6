/*
 * Failure result of the model list request, carrying an error message and the
 * PrivateCameraModelListFailAction code.
 */
package ru.zenriria.devices.addMastersFeature.repo.entity

data class PrivateCameraModelListFailAction(
    val errorMessage: String
) : PrivateCameraModelListResponse(Code.PrivateCameraModelListFailAction)
