/*
 * Reports a successful tariff plan fetch as a GetTariffPlansPrivateCamera subtype, and nothing
 * stops the list from being empty.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.TariffPlanPrivateCamera

data class GetTariffPlansPrivateCameraSuccessAction(
    val listOfTariffPlans: List<TariffPlanPrivateCamera>
) : GetTariffPlansPrivateCamera()
