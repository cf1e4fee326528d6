/*
 * Restore-password response with code ErrorRIAS that carries the error text.
 */
package ru.zenriria.domain.auth.restore_password.actions

import ru.zenriria.domain.auth.restore_password.RestorePasswordResponse

data class ErrorRiasAction(val text: String) : RestorePasswordResponse(Code.ErrorRIAS)
