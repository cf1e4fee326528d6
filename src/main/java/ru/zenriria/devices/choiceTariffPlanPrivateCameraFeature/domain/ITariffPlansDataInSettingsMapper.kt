/*
 * Declares how the settings success action is built from three inputs passed in on each call: the
 * plan list, the camera's current plan and the isOperatorNtk flag.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.TariffPlansDataPrivateCameraSuccessAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.TariffPlanPrivateCamera

interface ITariffPlansDataInSettingsMapper {
    fun map(
        listOfTariffPlans: List<TariffPlanPrivateCamera>,
        currentTariffPlan: TariffPlanPrivateCamera,
        isOperatorNtk: Boolean,
    ): TariffPlansDataPrivateCameraSuccessAction
}
