/*
 * Pairs a place event with the event data that describes it.
 */
package ru.zenriria.repo.entity

data class PlaceEventData(
    val event: PlaceEvent,
    val data: EventData
)
