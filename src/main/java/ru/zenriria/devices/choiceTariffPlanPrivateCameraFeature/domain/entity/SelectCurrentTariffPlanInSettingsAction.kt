/*
 * Wraps one TariffPlanPrivateCamera and passes that same plan to the
 * SelectTariffPlanInSettingsActions constructor, so the base class receives it too.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.TariffPlanPrivateCamera

data class SelectCurrentTariffPlanInSettingsAction(
    val currentTariffPlan: TariffPlanPrivateCamera
) : SelectTariffPlanInSettingsActions(currentTariffPlan)
