/*
 * What a tap on a plan asks the choice fragment to do: nothing, or open the tune-up screen.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.entity

enum class ActionForClickOnTariff {
    NOTHING,
    OPEN_TUNE_UP_SCREEN,
}
