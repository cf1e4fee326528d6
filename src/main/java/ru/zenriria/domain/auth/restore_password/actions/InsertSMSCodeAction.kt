/*
 * A RestorePasswordResponse fixed to Code.InsertSMSCodeAction; it holds no further state.
 */
package ru.zenriria.domain.auth.restore_password.actions

import ru.zenriria.domain.auth.restore_password.RestorePasswordResponse

class InsertSMSCodeAction : RestorePasswordResponse(RestorePasswordResponse.Code.InsertSMSCodeAction)
