/*
 * Records whether private cameras are available for the given place.
 */
package ru.zenriria.domain.entity

data class PrivateCamerasAvailableData(
    val placeId: Int,
    val isAvailable: Boolean
)
