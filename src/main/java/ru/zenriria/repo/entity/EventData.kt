/*
 * Bundles place id, message, source id and typed event payload together.
 */
package ru.zenriria.repo.entity

data class EventData(
    val placeId: Int,
    val message: String,
    val idSource: Int,
    val data: UniqueEventData
)
