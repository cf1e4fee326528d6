/*
 * Success outcome of the availability check, tagged with code 200 and holding the model data.
 */
package ru.zenriria.devices.addMastersFeature.repo.entity

data class PrivateCameraAvailableRepoSuccessAction(val data: PrivateCameraAvailableData) :
    PrivateCameraAvailableRepoResponse(
        code = PrivateCameraAvailableRepoResponse.Code.PrivateCameraAvailableSuccessAction
    )
