/*
 * Turns a raw AuthResponse from the confirmation call into a typed ConfirmationResponse subclass
 * by matching its numeric code against the ConfirmationResponse.Code values.
 */
package ru.zenriria.domain.auth.confirmation.actions

import com.google.gson.Gson

import ru.zenriria.domain.auth.IMapper
import ru.zenriria.repo.auth.AuthResponse
import ru.zenriria.repo.auth.ContractAddress

internal class ConfirmationMapper(val gson: Gson) :
    IMapper<AuthResponse, ConfirmationResponse> {
    override fun map(value: AuthResponse): ConfirmationResponse =
        when(value.code) {
            ConfirmationResponse.Code.FailAction.code -> FailAction()
            ConfirmationResponse.Code.TooManyRequestsAction.code -> TooManyRequestsAction(dataAsString(value))
            // When getOneValue yields null, an empty default ContractAddress is used instead;
            // allowNewAddress is always false on this path.
            ConfirmationResponse.Code.InsertSMSCodeAction.code -> InsertSMSCodeAction(
                getOneValue(dataAsString(value), ContractAddress::class.java)
                    ?: ContractAddress(),
                false
            )
            ConfirmationResponse.Code.ErrorRIAS.code -> ErrorRiasAction(dataAsString(value))
            ConfirmationResponse.Code.ErrorContract.code -> ErrorContractAction()
            // A 404 and any unlisted code, such as 500, both collapse to FailAction, the same
            // result as a 400.
            ConfirmationResponse.Code.NotFoundSubscriberAction.code -> FailAction()
            else -> FailAction()
        }
}
