/*
 * Success result of loading tariff plans, holding the returned list and tagged with its matching
 * Code.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity

data class GetTariffPlansPrivateCameraRepoSuccessAction(val listOfTariffPlans: List<TariffPlanPrivateCamera>) :
    GetTariffPlansPrivateCameraRepoResponse(GetTariffPlansPrivateCameraRepoResponse.Code.GetTariffPlansPrivateCameraSuccessAction)
