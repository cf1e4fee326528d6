/*
 * Reports a failed tariff plan change as a ChangeTariffPlanForPrivateCameraActions subtype holding
 * only its error message.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity

data class ChangeTariffPlanForPrivateCameraErrorAction(
    val errorMessage: String,
) : ChangeTariffPlanForPrivateCameraActions()
