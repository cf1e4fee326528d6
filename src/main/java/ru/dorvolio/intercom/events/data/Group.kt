package ru.dorvolio.intercom.events.data

/**
 * Group header in the events list, holding only its display name.
 */
class Group(val name: String) : EventListItem
