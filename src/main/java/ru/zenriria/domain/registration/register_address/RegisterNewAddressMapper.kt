/*
 * Turns an AuthResponse status code into the matching RegistrationResponse subtype. It reads the
 * payload through dataAsString and getOneValue only in branches that need data. Codes without a
 * branch, including 777, become UnknownErrorAction.
 */
package ru.zenriria.domain.registration.register_address

import com.google.gson.Gson
import ru.zenriria.domain.auth.IMapperAuthResponse
import ru.zenriria.domain.registration.register_address.actions.BillingErrorAction
import ru.zenriria.domain.registration.register_address.actions.DataProcessingErrorAction
import ru.zenriria.domain.registration.register_address.actions.FailAction
import ru.zenriria.domain.registration.register_address.actions.RegisterSuccessAction
import ru.zenriria.domain.registration.register_address.actions.TooManyRequestsAction
import ru.zenriria.domain.registration.register_address.actions.UnauthorizedAction
import ru.zenriria.domain.registration.register_address.actions.UnknownErrorAction
import ru.zenriria.domain.registration.register_address.actions.WrongSmsCodeAction
import ru.zenriria.repo.auth.AuthResponse
import ru.zenriria.repo.http.Token

class RegisterNewAddressMapper(
    override val gson: Gson
) : IMapperAuthResponse<AuthResponse, RegistrationResponse> {
    /**
     * Matches on the integer code. For example, 409 yields WrongSmsCodeAction without reading the
     * payload.
     */
    override fun map(value: AuthResponse): RegistrationResponse =
        when (value.code) {
            // A 200 reply counts as success only when its data decodes to a Token; a null result
            // from getOneValue gives UnknownErrorAction instead.
            RegistrationResponse.Code.SuccessAction.code ->
                getOneValue(dataAsString(value), Token::class.java)
                    ?.let(::RegisterSuccessAction)
                    ?: UnknownErrorAction()

            RegistrationResponse.Code.FailAction.code ->
                FailAction()

            RegistrationResponse.Code.UnauthorizedAction.code ->
                UnauthorizedAction()

            // Billing errors here and rate-limit errors below carry the payload text unparsed
            // inside the action.
            RegistrationResponse.Code.BillingError.code ->
                BillingErrorAction(dataAsString(value))

            RegistrationResponse.Code.WrongSmsCode.code ->
                WrongSmsCodeAction()

            RegistrationResponse.Code.TooManyRequestsAction.code ->
                TooManyRequestsAction(dataAsString(value))

            RegistrationResponse.Code.DataProcessingError.code ->
                DataProcessingErrorAction()

            else ->
                UnknownErrorAction()
        }
}
