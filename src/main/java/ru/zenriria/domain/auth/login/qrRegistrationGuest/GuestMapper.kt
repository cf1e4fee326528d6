/*
 * Converts an AuthResponse into the GuestResponse subtype chosen by its code. The code is compared
 * against the constants in GuestResponse.Code in branch order, so the first equal constant wins
 * and any unmatched code becomes UnknownError. Branches that lead to the next step of the flow
 * read the login from the response headers. TooManyRequestsAction and ErrorRiasAction carry the
 * response data as a string, and the remaining actions take no payload.
 */
package ru.zenriria.domain.auth.login.qrRegistrationGuest

import ru.zenriria.domain.auth.IMapper
import ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.ChooseAddressAction
import ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.ErrorRiasAction
import ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.FailAction
import ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.FailPhoneAction
import ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.FailQRAction
import ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.GuestResponse
import ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.InsertSMSCodeAction
import ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.NotHaveAddressInsertSMSCodeAction
import ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.NotRelevantInviteAction
import ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.TooManyRequestsAction
import ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.UnknownError
import ru.zenriria.repo.auth.AuthResponse
import ru.zenriria.repo.auth.ContractAddress

class GuestMapper : IMapper<AuthResponse, GuestResponse> {
    override fun map(value: AuthResponse): GuestResponse = when(value.code){
        // The data string is parsed into a list of ContractAddress; the login header must be a
        // String or absent, and an absent one becomes an empty string.
        GuestResponse.Code.ChooseAddressAction.code -> ChooseAddressAction(
            getList(dataAsString(value), ContractAddress::class.java),
            value.headers[LOGIN_HEADER] as String? ?: EMPTY_STRING
        )
        GuestResponse.Code.FailAction.code -> FailAction()
        GuestResponse.Code.TooManyRequestsAction.code -> TooManyRequestsAction(dataAsString(value))
        // When getOneValue yields null a default ContractAddress is used, so the action always
        // carries an address.
        GuestResponse.Code.InsertSMSCodeAction.code -> InsertSMSCodeAction(
            getOneValue(dataAsString(value), ContractAddress::class.java) ?: ContractAddress(),
            false,
            value.headers[LOGIN_HEADER] as String? ?: EMPTY_STRING
        )
        GuestResponse.Code.NotHaveAddressInsertSMSCodeAction.code -> NotHaveAddressInsertSMSCodeAction(
            value.headers[LOGIN_HEADER] as String? ?: EMPTY_STRING
        )
        GuestResponse.Code.NotRelevantInviteAction.code -> NotRelevantInviteAction()
        GuestResponse.Code.FailPhoneAction.code -> FailPhoneAction()
        GuestResponse.Code.FailQRAction.code -> FailQRAction()
        GuestResponse.Code.ErrorRIAS.code -> ErrorRiasAction(dataAsString(value))
        else -> UnknownError()
    }
    companion object {
        private const val EMPTY_STRING = ""
        private const val LOGIN_HEADER = "login"
    }
}
