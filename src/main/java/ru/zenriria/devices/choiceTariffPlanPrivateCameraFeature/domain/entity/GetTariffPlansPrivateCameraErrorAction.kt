/*
 * Reports a failed tariff plan fetch as a GetTariffPlansPrivateCamera subtype with its message.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity

data class GetTariffPlansPrivateCameraErrorAction(
    val errorMessage: String
) : GetTariffPlansPrivateCamera()
