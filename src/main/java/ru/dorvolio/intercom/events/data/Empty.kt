package ru.dorvolio.intercom.events.data

/**
 * Shown when there are no events.
 */
class Empty : EventListItem
