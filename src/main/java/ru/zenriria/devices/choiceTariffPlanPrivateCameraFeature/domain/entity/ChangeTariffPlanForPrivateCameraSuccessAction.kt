/*
 * Reports a successful tariff plan change as a ChangeTariffPlanForPrivateCameraActions subtype,
 * carrying one TariffPlanPrivateCamera in currentTariffPlan.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.TariffPlanPrivateCamera

data class ChangeTariffPlanForPrivateCameraSuccessAction(
    val currentTariffPlan: TariffPlanPrivateCamera,
) : ChangeTariffPlanForPrivateCameraActions()
