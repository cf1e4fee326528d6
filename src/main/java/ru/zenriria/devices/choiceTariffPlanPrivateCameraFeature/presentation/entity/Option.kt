/*
 * Immutable view model for one tariff option, with its price held as text and flags for price
 * visibility and selection.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.entity

data class Option(
    val id: Long,
    val title: String,
    val price: String,
    val isPriceShow: Boolean,
    val isSelected: Boolean,
)
