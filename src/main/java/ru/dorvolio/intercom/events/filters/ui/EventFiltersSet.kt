package ru.dorvolio.intercom.events.filters.ui

/**
 * Sent on the event bus when the user leaves the filters screen, so the events list reads the
 * filters again.
 */
class EventFiltersSet
