/*
 * Turns a raw AuthResponse into a LoginResponse by matching its code against the
 * LoginResponse.Code values. Only the address-choice and SMS-code branches read the body and the
 * login header. The too-many-requests branch keeps the body as text, and any code that matches
 * nothing becomes ErrorUnknown.
 */
package ru.zenriria.domain.auth.login

import ru.zenriria.domain.auth.IMapper
import ru.zenriria.domain.auth.login.actions.ChooseAddressAction
import ru.zenriria.domain.auth.login.actions.ErrorUnknown
import ru.zenriria.domain.auth.login.actions.FailAction
import ru.zenriria.domain.auth.login.actions.FailPhoneAction
import ru.zenriria.domain.auth.login.actions.FailQRAction
import ru.zenriria.domain.auth.login.actions.InsertPasswordAction
import ru.zenriria.domain.auth.login.actions.InsertSMSCodeAction
import ru.zenriria.domain.auth.login.actions.LoginResponse
import ru.zenriria.domain.auth.login.actions.RegisterNewAddressAction
import ru.zenriria.domain.auth.login.actions.TooManyRequestsAction
import ru.zenriria.domain.auth.login.actions.UnauthorizedAction
import ru.zenriria.repo.auth.AuthResponse
import ru.zenriria.repo.auth.ContractAddress

internal class LoginMapper : IMapper<AuthResponse, LoginResponse> {

    companion object {
        private const val ALLOW_NEW_ADDRESS = "allownewaddress"
        private const val LOGIN_HEADER = "login"
        private const val EMPTY_STRING = ""
    }

    override fun map(value: AuthResponse): LoginResponse {
        // Branches are tried top to bottom, so if two Code entries shared a value, the earlier
        // branch would win.
        return when (value.code) {
            LoginResponse.Code.ChooseAddressAction.code -> {
                val json = dataAsString(value)

                val contractAddresses = getList(json, ContractAddress::class.java)
                // A missing or non-String login header gives an empty token.
                val token = (value.headers[LOGIN_HEADER] as? String) ?: EMPTY_STRING
                // parseBoolean returns true only for the text true in any letter case, so a
                // missing or non-String header gives false.
                val canInsertSmsCode = java.lang.Boolean.parseBoolean(value.headers[ALLOW_NEW_ADDRESS] as? String)

                ChooseAddressAction(contractAddresses, token, canInsertSmsCode)
            }
            LoginResponse.Code.FailAction.code -> FailAction()
            LoginResponse.Code.UnauthorizedAction.code -> UnauthorizedAction()
            LoginResponse.Code.TooManyRequestsAction.code -> TooManyRequestsAction(dataAsString(value))
            LoginResponse.Code.InsertPasswordAction.code -> InsertPasswordAction()
            LoginResponse.Code.InsertSMSCodeAction.code -> {
                val json = dataAsString(value)
                // If the body yields no single address, a default ContractAddress is used rather
                // than failing.
                val address = getOneValue(json, ContractAddress::class.java) ?: ContractAddress()

                // The flag passed second is fixed at false here, unlike the address-choice branch,
                // which reads its flag from a header.
                InsertSMSCodeAction(address, false, (value.headers[LOGIN_HEADER] as? String) ?: EMPTY_STRING)
            }
            LoginResponse.Code.RegisterNewAddressAction.code -> RegisterNewAddressAction()
            LoginResponse.Code.FailPhoneAction.code -> FailPhoneAction()
            LoginResponse.Code.FailQRAction.code -> FailQRAction()
            else -> ErrorUnknown()
        }
    }
}
