/*
 * Wraps a single TariffPlanPrivateCameraRaw in a data field.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity

data class TariffPlanPrivateCameraDataRaw(
    val data: TariffPlanPrivateCameraRaw
)
