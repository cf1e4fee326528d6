/*
 * Turns an AuthResponse into the DeeplinkResponse subtype whose Code matches the response code,
 * taking any payload from the response data and the login from its headers.
 */
package ru.zenriria.domain.auth.deeplink.actions

import com.google.gson.Gson
import ru.zenriria.domain.auth.IMapper
import ru.zenriria.domain.auth.deeplink.DeeplinkResponse
import ru.zenriria.repo.auth.AuthResponse
import ru.zenriria.repo.auth.ContractAddress

class DeeplinkMapper(val gson: Gson) : IMapper<AuthResponse, DeeplinkResponse> {
    companion object {
        /**
         * Header key for the login; when the header is absent, the action gets an empty login
         * instead.
         */
        private const val LOGIN_HEADER = "login"
        private const val EMPTY_STRING = ""
    }

    override fun map(value: AuthResponse): DeeplinkResponse {
        return when (value.code) {
            // The response data is parsed as a list of ContractAddress entries through getList.
            DeeplinkResponse.Code.ChooseAddressAction.code ->
                ChooseAddressAction(
                    getList(dataAsString(value), ContractAddress::class.java),
                    value.headers[LOGIN_HEADER] as String? ?: EMPTY_STRING
                )
            DeeplinkResponse.Code.FailAction.code -> FailAction()
            DeeplinkResponse.Code.TooManyRequestsAction.code -> TooManyRequestsAction(dataAsString(value))
            // If the data gives no single address, a default ContractAddress() is used; this path
            // passes false for allowNewAddress.
            DeeplinkResponse.Code.InsertSMSCodeAction.code -> InsertSMSCodeAction(
                getOneValue(dataAsString(value), ContractAddress::class.java)
                        ?: ContractAddress(), false,
                value.headers[LOGIN_HEADER] as String? ?: EMPTY_STRING
            )
            DeeplinkResponse.Code.NotHaveAddressInsertSMSCodeAction.code ->
                NotHaveAddressInsertSMSCodeAction(
                    value.headers[LOGIN_HEADER] as String? ?: EMPTY_STRING
                )
            // These codes carry no payload, and any code not listed here falls through to
            // ErrorUnknown.
            DeeplinkResponse.Code.NotRelevantInviteAction.code -> NotRelevantInviteAction()
            DeeplinkResponse.Code.DataProcessingError.code -> DataProcessingErrorAction()
            DeeplinkResponse.Code.ErrorRIAS.code -> ErrorRiasAction(dataAsString(value))
            else -> ErrorUnknown()
        }
    }
}
