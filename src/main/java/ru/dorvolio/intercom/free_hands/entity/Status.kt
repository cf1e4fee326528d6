/*
 * Wraps the list of per-place free-hands statuses as one value.
 */
package ru.dorvolio.intercom.free_hands.entity

data class Status(
    val list: List<FreeHandsPlaceStatus>
)
