/*
 * Bundles event parameters under a title with group-level push and journal flags.
 */
package ru.zenriria.eventsParameters.entity

data class EventsParametersGroup(
    val title: String,
    val pushEnabled: Boolean,
    val saveToJournalEnabled: Boolean,
    val eventsParameters: List<EventsParameters>
)
