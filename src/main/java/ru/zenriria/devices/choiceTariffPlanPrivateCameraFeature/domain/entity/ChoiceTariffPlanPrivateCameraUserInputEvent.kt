/*
 * Five fixed user inputs with no payload: confirm and continue clicks in add master, a settings
 * confirm, a current-plan click and screen start.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity

enum class ChoiceTariffPlanPrivateCameraUserInputEvent {
    CLICK_ON_CONFIRM_BUTTON_IN_ADD_MASTER,
    CLICK_ON_CONTINUE_BUTTON_IN_ADD_MASTER,
    CLICK_ON_CONFIRM_BUTTON_IN_CAMERA_SETTINGS,
    CLICK_ON_CURRENT_TARIFF_PLAN,
    ON_START_ON_CHOICE_TARIFF_PLAN_SCREEN,
}
