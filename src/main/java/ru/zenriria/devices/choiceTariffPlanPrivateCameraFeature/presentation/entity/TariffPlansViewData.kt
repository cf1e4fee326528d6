/*
 * Pairs the list of plans to show with a current plan, which may be null.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.entity

data class TariffPlansViewData(
    val current: TariffPlanViewData?,
    val list: List<TariffPlanViewData>,
)
