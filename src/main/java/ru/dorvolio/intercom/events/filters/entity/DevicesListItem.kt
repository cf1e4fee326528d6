package ru.dorvolio.intercom.events.filters.entity

/**
 * A row of the devices filter: a camera, device, controller or access control.
 */
interface DevicesListItem
