/*
 * Wraps the plan picked in settings and passes that same plan on to
 * SelectTariffPlanInSettingsActions as its constructor argument.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.TariffPlanPrivateCamera

data class SelectOtherTariffPlanInSettingsAction(val otherTariffPlan: TariffPlanPrivateCamera) :
    SelectTariffPlanInSettingsActions(otherTariffPlan)
