/*
 * Carries the single TariffPlanPrivateCamera picked on the choice screen, and extends no base
 * type.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.TariffPlanPrivateCamera

data class SelectTariffPlanOnChoiceTariffPlanScreenAction(val tariffPlan: TariffPlanPrivateCamera)
