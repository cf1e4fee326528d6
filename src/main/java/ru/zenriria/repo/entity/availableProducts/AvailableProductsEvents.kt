/*
 * Ties an integer place id to that place's product availability.
 */
package ru.zenriria.repo.entity.availableProducts

data class AvailableProductsEvents(
    val placeId: Int,
    val products: AvailableProductsData
)
