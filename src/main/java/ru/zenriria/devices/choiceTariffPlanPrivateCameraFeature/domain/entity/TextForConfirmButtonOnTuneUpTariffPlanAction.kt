/*
 * Holds one String, the text for a confirm button.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity

data class TextForConfirmButtonOnTuneUpTariffPlanAction(val buttonText: String)
