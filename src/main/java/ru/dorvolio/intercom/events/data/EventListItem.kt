package ru.dorvolio.intercom.events.data

/**
 * A row of the event list: an event, a day header, a divider, the filters button or an empty state.
 */
interface EventListItem
