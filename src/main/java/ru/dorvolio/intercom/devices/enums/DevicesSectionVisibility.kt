/*
 * Holds ten independent Boolean flags, one per section or button; as a data class it compares by
 * value, and copy can change one flag while keeping the others.
 */
package ru.dorvolio.intercom.devices.enums

data class DevicesSectionVisibility constructor(
    val head: Boolean,
    val headAddButton: Boolean,
    val addButton: Boolean,
    val emptyView: Boolean,
    val emptyViewAddButton: Boolean,
    val arming: Boolean,
    val privateCameras: Boolean,
    val controllers: Boolean,
    val measures: Boolean,
    val guardCallOut: Boolean,
)
