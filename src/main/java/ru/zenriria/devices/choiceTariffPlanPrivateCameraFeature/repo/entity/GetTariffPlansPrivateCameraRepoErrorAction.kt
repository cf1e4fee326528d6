/*
 * Error result of loading the tariff plan list, carrying a message and tagged with its own Code.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity

data class GetTariffPlansPrivateCameraRepoErrorAction(val errorMessage: String) :
    GetTariffPlansPrivateCameraRepoResponse(GetTariffPlansPrivateCameraRepoResponse.Code.GetTariffPlansPrivateCameraErrorAction)
