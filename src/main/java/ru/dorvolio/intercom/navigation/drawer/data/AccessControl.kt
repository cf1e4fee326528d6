/*
 * Immutable access-control point that holds its entrances and its own open, video and mobile-call
 * permission flags.
 */
package ru.dorvolio.intercom.navigation.drawer.data

data class AccessControl(
    val id: Int,
    val name: String,
    val forpostGroupId: String? = null,
    val entrances: List<AccessControlEntrance>,
    val allowOpen: Boolean,
    val allowVideo: Boolean,
    val allowCallMobile: Boolean
)
