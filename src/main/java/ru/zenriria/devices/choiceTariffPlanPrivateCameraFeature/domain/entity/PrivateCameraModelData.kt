/*
 * Pairs an Int modelId with a modelName string, and neither field may be null.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity

data class PrivateCameraModelData(
    val modelId: Int,
    val modelName: String
)
