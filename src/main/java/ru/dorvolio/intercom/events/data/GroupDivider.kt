package ru.dorvolio.intercom.events.data

/**
 * Divider between day groups.
 */
class GroupDivider : EventListItem
