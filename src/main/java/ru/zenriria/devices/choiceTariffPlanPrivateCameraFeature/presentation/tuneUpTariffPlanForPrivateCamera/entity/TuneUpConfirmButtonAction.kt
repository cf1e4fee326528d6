/*
 * The confirm button's only action, returned by the settings view model.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.tuneUpTariffPlanForPrivateCamera.entity

enum class TuneUpConfirmButtonAction {
    SEND_ACTION,
}
