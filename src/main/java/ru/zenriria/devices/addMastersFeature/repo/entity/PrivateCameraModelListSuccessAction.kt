/*
 * Success result of the model list request, carrying the CameraModel list and its success code.
 */
package ru.zenriria.devices.addMastersFeature.repo.entity

data class PrivateCameraModelListSuccessAction(
    val data: List<CameraModel>
) : PrivateCameraModelListResponse(Code.PrivateCameraModelListSuccessAction)
