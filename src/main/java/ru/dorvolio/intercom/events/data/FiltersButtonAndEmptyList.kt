package ru.dorvolio.intercom.events.data

/**
 * No events, with the filters button above.
 */
class FiltersButtonAndEmptyList : EventListItem
