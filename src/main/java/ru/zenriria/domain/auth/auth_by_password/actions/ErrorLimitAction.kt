/*
 * Password-login result with code ERROR_LIMIT, carrying a text message.
 */
package ru.zenriria.domain.auth.auth_by_password.actions

data class ErrorLimitAction(val text: String) : AuthByPasswordResponse(Code.ERROR_LIMIT)
