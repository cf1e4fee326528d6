/*
 * Holds deeplink invite data as a string; it carries no LoginResponse code.
 */
package ru.zenriria.domain.auth.login.actions

data class DeeplinkInviteAction(
    val data: String
)
