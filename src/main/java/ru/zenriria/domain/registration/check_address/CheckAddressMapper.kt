/*
 * Maps a raw AuthResponse to a typed CheckAddressResponse by matching its integer code against the
 * CheckAddressResponse.Code values. Each known code yields its own action, and any other code
 * falls back to UnknownErrorAction.
 */
package ru.zenriria.domain.registration.check_address

import com.google.gson.Gson
import ru.zenriria.domain.auth.IMapperAuthResponse
import ru.zenriria.domain.registration.check_address.actions.AddressAlreadyTakenAction
import ru.zenriria.domain.registration.check_address.actions.BillingErrorAction
import ru.zenriria.domain.registration.check_address.actions.CheckAddressAction
import ru.zenriria.domain.registration.check_address.actions.DataProcessingErrorAction
import ru.zenriria.domain.registration.check_address.actions.FailAction
import ru.zenriria.domain.registration.check_address.actions.TooManyRequestsAction
import ru.zenriria.domain.registration.check_address.actions.UnauthorizedAction
import ru.zenriria.domain.registration.check_address.actions.UnknownErrorAction
import ru.zenriria.domain.registration.check_address.actions.WrongAddressAction
import ru.zenriria.repo.auth.AuthResponse

class CheckAddressMapper(override val gson: Gson) : IMapperAuthResponse<AuthResponse, CheckAddressResponse> {

    override fun map(value: AuthResponse): CheckAddressResponse = when (value.code) {
        CheckAddressResponse.Code.SuccessAction.code -> {
            // For code 200 the data payload is read as a CheckAddressAction through getOneValue. A
            // null result becomes UnknownErrorAction instead.
            getOneValue(value.data.toString(), CheckAddressAction::class.java) ?: UnknownErrorAction()
        }
        CheckAddressResponse.Code.FailAction.code -> {
            FailAction()
        }
        CheckAddressResponse.Code.UnauthorizedAction.code -> {
            UnauthorizedAction()
        }
        CheckAddressResponse.Code.BillingError.code -> {
            // Billing errors keep the payload from dataAsString, as does code 429 below. All other
            // codes drop it.
            BillingErrorAction(dataAsString(value))
        }
        CheckAddressResponse.Code.WrongAddressAction.code -> {
            WrongAddressAction()
        }
        CheckAddressResponse.Code.AddressAlreadyTakenAction.code -> {
            AddressAlreadyTakenAction()
        }
        CheckAddressResponse.Code.TooManyRequestsAction.code -> {
            TooManyRequestsAction(dataAsString(value))
        }
        CheckAddressResponse.Code.DataProcessingError.code -> {
            DataProcessingErrorAction()
        }
        else -> {
            UnknownErrorAction()
        }
    }
}
