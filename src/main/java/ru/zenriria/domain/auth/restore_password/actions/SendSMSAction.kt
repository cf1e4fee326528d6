/*
 * A RestorePasswordResponse fixed to Code.SendSMSAction, with no further state.
 */
package ru.zenriria.domain.auth.restore_password.actions

import ru.zenriria.domain.auth.restore_password.RestorePasswordResponse

class SendSMSAction : RestorePasswordResponse(RestorePasswordResponse.Code.SendSMSAction)
