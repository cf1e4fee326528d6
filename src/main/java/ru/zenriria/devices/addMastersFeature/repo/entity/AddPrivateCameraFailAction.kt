/*
 * Failure result of adding a private camera, tagged with its fail code and carrying a message.
 */
package ru.zenriria.devices.addMastersFeature.repo.entity

data class AddPrivateCameraFailAction(val errorMessage: String) : AddPrivateCameraResponse(
    code = AddPrivateCameraResponse.Code.AddPrivateCameraFailAction,
)
