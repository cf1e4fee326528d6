/*
 * Restore-password response with code TooManyRequestsAction that carries the error message.
 */
package ru.zenriria.domain.auth.restore_password.actions

import ru.zenriria.domain.auth.restore_password.RestorePasswordResponse

data class TooManyRequestsAction(val error: String) : RestorePasswordResponse(Code.TooManyRequestsAction)
