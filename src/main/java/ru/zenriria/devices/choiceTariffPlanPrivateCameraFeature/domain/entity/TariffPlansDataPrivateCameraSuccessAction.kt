/*
 * Success result carrying the available plans and the current plan, tagged with the success code;
 * nothing here requires the current plan to appear in the list.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.TariffPlanPrivateCamera

data class TariffPlansDataPrivateCameraSuccessAction(
    val listTariffPlans: List<TariffPlanPrivateCamera>,
    val currentTariffPlan: TariffPlanPrivateCamera
) : TariffPlansDataResponse(code = TariffPlansDataResponse.Code.TariffPlansDataPrivateCameraSuccessAction)
