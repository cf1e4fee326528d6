/*
 * Pairs a place id and name with its free-hands status, defaulting to OFF.
 */
package ru.dorvolio.intercom.free_hands.entity

data class FreeHandsPlaceStatus(
    val placeId: Long = -1,
    val name: String = "",
    val freeHandsStatus: FreeHandsStatus = FreeHandsStatus.OFF
)
