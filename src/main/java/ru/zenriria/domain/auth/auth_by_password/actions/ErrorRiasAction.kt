/*
 * Password-login result with code ERROR_RIAS, carrying a text message.
 */
package ru.zenriria.domain.auth.auth_by_password.actions

data class ErrorRiasAction(val text: String) : AuthByPasswordResponse(Code.ERROR_RIAS)
