/*
 * Carries the confirm button's enabled flag and extends no base class.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity

data class EnableConfirmButtonOnChoiceTariffPlanScreenAction(
    val isEnable: Boolean
)
