/*
 * Success result of the current-tariff request, carrying the plan and tagged with its matching
 * Code.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity

data class CurrentTariffPlanPrivateCameraSuccessAction(val tariffPlan: TariffPlanPrivateCamera) :
    CurrentTariffPlanPrivateCameraResponse(CurrentTariffPlanPrivateCameraResponse.Code.CurrentTariffPlanPrivateCameraSuccessAction)
