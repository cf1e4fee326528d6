/*
 * The only screen type; fragments given no type use their add master view models.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity

enum class ChoiceTariffPlanTypeScreen {
    SETTINGS_PRIVATE_CAMERA,
}
