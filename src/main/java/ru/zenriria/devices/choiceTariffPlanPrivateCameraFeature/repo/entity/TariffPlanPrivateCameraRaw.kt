/*
 * Holds a private-camera tariff plan with the same fields as TariffPlanPrivateCamera.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity

data class TariffPlanPrivateCameraRaw(
    val orderId: Int,
    val tariffId: Int,
    val title: String,
    val quota: Int,
    val resolution: ResolutionForPrivateCamera,
    val recordType: RecordTypeForPrivateCamera,
    val price: Int,
    val description: String?,
    val allowedServices: List<Service>?,
    val selectedServices: List<Service>?,
)
