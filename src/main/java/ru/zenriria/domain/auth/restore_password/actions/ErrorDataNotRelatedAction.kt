/*
 * A RestorePasswordResponse fixed to Code.ErrorDataNotRelatedAction; it holds no further state.
 */
package ru.zenriria.domain.auth.restore_password.actions

import ru.zenriria.domain.auth.restore_password.RestorePasswordResponse

class ErrorDataNotRelatedAction : RestorePasswordResponse(RestorePasswordResponse.Code.ErrorDataNotRelatedAction)
