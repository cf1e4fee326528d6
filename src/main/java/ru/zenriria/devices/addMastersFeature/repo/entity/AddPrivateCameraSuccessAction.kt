/*
 * Success result that carries the added private camera, tagged with the success code.
 */
package ru.zenriria.devices.addMastersFeature.repo.entity

data class AddPrivateCameraSuccessAction(val data: PrivateCamera) : AddPrivateCameraResponse(
    code = AddPrivateCameraResponse.Code.AddPrivateCameraSuccessAction,
)
