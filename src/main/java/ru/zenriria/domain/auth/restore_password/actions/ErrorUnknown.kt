/*
 * A RestorePasswordResponse fixed to Code.UnknownError, with no further state.
 */
package ru.zenriria.domain.auth.restore_password.actions

import ru.zenriria.domain.auth.restore_password.RestorePasswordResponse

class ErrorUnknown : RestorePasswordResponse(RestorePasswordResponse.Code.UnknownError)
