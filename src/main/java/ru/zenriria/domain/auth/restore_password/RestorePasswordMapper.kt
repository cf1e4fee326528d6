/*
 * Converts a raw AuthResponse into a typed RestorePasswordResponse by matching its numeric code
 * against the Code enum values.
 */
package ru.zenriria.domain.auth.restore_password

import ru.zenriria.domain.auth.IMapper
import ru.zenriria.domain.auth.restore_password.actions.ErrorDataNotRelatedAction
import ru.zenriria.domain.auth.restore_password.actions.ErrorRiasAction
import ru.zenriria.domain.auth.restore_password.actions.ErrorUnknown
import ru.zenriria.domain.auth.restore_password.actions.FailAction
import ru.zenriria.domain.auth.restore_password.actions.InsertSMSCodeAction
import ru.zenriria.domain.auth.restore_password.actions.SendSMSAction
import ru.zenriria.domain.auth.restore_password.actions.TooManyRequestsAction
import ru.zenriria.repo.auth.AuthResponse

/**
 * Мапер ответов запроса восстановления пароля
 */
internal class RestorePasswordMapper : IMapper<AuthResponse, RestorePasswordResponse> {

    /**
     * Codes that are not listed, including 500 (UnknownError), fall through to ErrorUnknown. Only
     * 403 (ErrorRIAS) and 429 (TooManyRequestsAction) pass the response through dataAsString. A
     * network failure that the interactors replaced with 400 becomes FailAction here. For example,
     * 307 yields InsertSMSCodeAction, which goes to the action stream, while 409 yields
     * ErrorDataNotRelatedAction, which goes to the error stream.
     */
    override fun map(value: AuthResponse): RestorePasswordResponse = when (value.code) {
        RestorePasswordResponse.Code.SendSMSAction.code ->
            SendSMSAction()
        RestorePasswordResponse.Code.FailAction.code ->
            FailAction()
        RestorePasswordResponse.Code.InsertSMSCodeAction.code ->
            InsertSMSCodeAction()
        RestorePasswordResponse.Code.ErrorDataNotRelatedAction.code ->
            ErrorDataNotRelatedAction()
        RestorePasswordResponse.Code.ErrorRIAS.code ->
            ErrorRiasAction(dataAsString(value))
        RestorePasswordResponse.Code.TooManyRequestsAction.code ->
            TooManyRequestsAction(dataAsString(value))
        else -> ErrorUnknown()
    }

}
