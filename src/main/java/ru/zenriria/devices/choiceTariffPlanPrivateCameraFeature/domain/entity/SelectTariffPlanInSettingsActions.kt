package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.TariffPlanPrivateCamera

/**
 * The plan selected on the settings screen, whether the current one or another.
 */
sealed class SelectTariffPlanInSettingsActions(val tariffPlan: TariffPlanPrivateCamera)
