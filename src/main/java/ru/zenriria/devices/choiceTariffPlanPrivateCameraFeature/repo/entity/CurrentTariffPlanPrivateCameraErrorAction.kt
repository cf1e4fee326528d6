/*
 * Error result of the current-tariff request, carrying a message and tagged with its own Code.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity

data class CurrentTariffPlanPrivateCameraErrorAction(val errorMessage: String) :
    CurrentTariffPlanPrivateCameraResponse(CurrentTariffPlanPrivateCameraResponse.Code.CurrentTariffPlanPrivateCameraErrorAction)
