/*
 * Holds one private-camera tariff plan; unlike TariffPlanPrivateCameraRaw, its description and
 * both service lists cannot be null.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity

data class TariffPlanPrivateCamera(
    val orderId: Int,
    val tariffId: Int,
    val title: String,
    val quota: Int,
    val resolution: ResolutionForPrivateCamera,
    val recordType: RecordTypeForPrivateCamera,
    val price: Int,
    val description: String,
    val allowedServices: List<Service>,
    val selectedServices: List<Service>,
)
