/*
 * Immutable display model of one tariff plan: quota, resolution, record type and prices are all
 * held as ready text, next to the plan's options and their visibility flags.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.entity

/**
 * As a data class, equality compares every field, so two plans differ when any option's selection
 * differs.
 */
data class TariffPlanViewData(
    val id: Int,
    val name: String,
    val quota: String,
    val resolution: String,
    val recordType: String,
    val price: String,

    val description: String,

    val isHaveAllowedOptions: Boolean,
    val allowedOptions: List<Option>,
    val priceTariffForPriceBlock: String,
    val priceForSelectedOption: String,
    val isVisibleOptionsForPriceBlock: Boolean,
)
