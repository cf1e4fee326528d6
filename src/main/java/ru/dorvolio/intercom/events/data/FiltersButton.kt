package ru.dorvolio.intercom.events.data

/**
 * The filters button at the top of the list.
 */
class FiltersButton : EventListItem
