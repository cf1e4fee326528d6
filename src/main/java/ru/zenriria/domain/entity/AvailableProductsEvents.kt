/*
 * Pairs a place id with its product flags, all false by default.
 */
package ru.zenriria.domain.entity

data class AvailableProductsEvents(
    val placeId: Int,
    val products: AvailableProductsData = AvailableProductsData()
)
