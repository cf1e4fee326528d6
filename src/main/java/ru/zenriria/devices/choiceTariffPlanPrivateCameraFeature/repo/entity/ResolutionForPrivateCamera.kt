/*
 * Names the video resolutions a private camera tariff plan can carry.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity

enum class ResolutionForPrivateCamera {
    HD,
    FULL_HD,
}
