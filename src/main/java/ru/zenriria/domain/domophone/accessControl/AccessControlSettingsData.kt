/*
 * Mutable value holding a name and three allow flags.
 */
package ru.zenriria.domain.domophone.accessControl

data class AccessControlSettingsData(
    var name: String,
    var allowOpen: Boolean,
    var allowVideo: Boolean,
    var allowCallMobile: Boolean
)
