/*
 * Holds one event source's push and journal flags, with an optional group link.
 */
package ru.zenriria.eventsParameters.entity

data class EventsParameters(
    val id: Int?,
    val groupId: Int?,
    val groupName: String,
    val sourceType: EventsParametersSourceType,
    val sourceId: Int,
    val pushEnabled: Boolean,
    val saveToJournalEnabled: Boolean
)
