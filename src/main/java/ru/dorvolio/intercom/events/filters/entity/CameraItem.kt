package ru.dorvolio.intercom.events.filters.entity

/**
 * A row of the devices filter; checked says whether its events are shown.
 */
data class CameraItem(
    val id: Int,
    val name: String,
    val type: String,
    val checked: Boolean = false
) : DevicesListItem
