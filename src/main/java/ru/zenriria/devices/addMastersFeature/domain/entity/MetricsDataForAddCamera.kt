/*
 * Metric payload for adding a camera: the activation type and the model string.
 */
package ru.zenriria.devices.addMastersFeature.domain.entity

data class MetricsDataForAddCamera(
    val activationType: ActivationTypePrivateCamera,
    val model: String
)
