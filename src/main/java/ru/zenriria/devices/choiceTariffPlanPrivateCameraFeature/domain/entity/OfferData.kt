/*
 * Nothing ties url to isAvailable, so a url is required even when unavailable.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity

data class OfferData(
    val isAvailable: Boolean,
    val url: String,
)
