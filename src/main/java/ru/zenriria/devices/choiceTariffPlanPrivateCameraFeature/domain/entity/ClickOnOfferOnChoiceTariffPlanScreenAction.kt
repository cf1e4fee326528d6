/*
 * Holds the offer's checked state from a click and extends no base class.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity

data class ClickOnOfferOnChoiceTariffPlanScreenAction(
    val isCheck: Boolean
)
