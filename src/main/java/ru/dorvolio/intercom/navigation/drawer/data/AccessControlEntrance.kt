/*
 * One entrance of an AccessControl, with its own open, video and mobile-call permission flags.
 */
package ru.dorvolio.intercom.navigation.drawer.data

data class AccessControlEntrance(
    val id: Int,
    val name: String,
    val forpostGroupId: String? = null,
    val allowOpen: Boolean,
    val allowVideo: Boolean,
    val allowCallMobile: Boolean
)
