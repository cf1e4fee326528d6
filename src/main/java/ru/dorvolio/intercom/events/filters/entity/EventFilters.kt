package ru.dorvolio.intercom.events.filters.entity

/**
 * Whether the events of the user with this id are shown.
 */
data class EventFilters(val id: Int, val checked: Boolean)
