/*
 * Failure outcome of the availability check, tagged with code 500 and carrying the error message.
 */
package ru.zenriria.devices.addMastersFeature.repo.entity

data class PrivateCameraAvailableRepoFailAction(val errorMessage: String) :
    PrivateCameraAvailableRepoResponse(code = PrivateCameraAvailableRepoResponse.Code.PrivateCameraAvailableFailAction)
