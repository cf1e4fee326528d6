/*
 * Maps a raw AuthResponse onto one AuthByPasswordResponse subtype by comparing its numeric code
 * with each AuthByPasswordResponse.Code entry in turn. The first equal code wins, and a code
 * matching none gives ErrorUnknown. Only the ENTER case reads a Token from the payload, and RIAS
 * and limit errors keep the response data as text.
 */
package ru.zenriria.domain.auth.auth_by_password

import com.google.gson.Gson

import ru.zenriria.domain.auth.EnterType
import ru.zenriria.domain.auth.IAuthMapper
import ru.zenriria.domain.auth.auth_by_password.actions.AuthByPasswordResponse
import ru.zenriria.domain.auth.auth_by_password.actions.EnterAction
import ru.zenriria.domain.auth.auth_by_password.actions.ErrorContractAction
import ru.zenriria.domain.auth.auth_by_password.actions.ErrorEnterAction
import ru.zenriria.domain.auth.auth_by_password.actions.ErrorLimitAction
import ru.zenriria.domain.auth.auth_by_password.actions.ErrorLoginAction
import ru.zenriria.domain.auth.auth_by_password.actions.ErrorRiasAction
import ru.zenriria.domain.auth.auth_by_password.actions.ErrorUnknown
import ru.zenriria.domain.auth.auth_by_password.actions.UnauthorizedAction
import ru.zenriria.repo.auth.AuthResponse
import ru.zenriria.repo.http.Token

class AuthByPasswordMapper(val gson: Gson): IAuthMapper {
    override fun map(value: AuthResponse, enterType: EnterType): AuthByPasswordResponse {
        return when {
            value.code == AuthByPasswordResponse.Code.ENTER.code -> {
                // The response data is parsed as a Token. When that yields null, the entry is
                // reported as an ErrorRiasAction with a fixed message instead of an EnterAction.
                val token = getOneValue(dataAsString(value), Token::class.java)

                token?.let {
                    // This return leaves map at once, so the fallback below is built only when no
                    // token was parsed.
                    return EnterAction(it, enterType)
                }

                ErrorRiasAction("fail token")
            }
            value.code == AuthByPasswordResponse.Code.ERROR_LOGIN.code -> {
                ErrorLoginAction()
            }

            value.code == AuthByPasswordResponse.Code.UNAUTHORIZED_ACTION.code ->{
                UnauthorizedAction()
            }

            value.code == AuthByPasswordResponse.Code.ERROR_RIAS.code ->{
                ErrorRiasAction(dataAsString(value))
            }

            value.code == AuthByPasswordResponse.Code.ERROR_ENTER.code ->{
                ErrorEnterAction()
            }

            value.code == AuthByPasswordResponse.Code.ERROR_CONTRACT.code ->{

                ErrorContractAction()
            }

            value.code == AuthByPasswordResponse.Code.ERROR_LIMIT.code -> {
                ErrorLimitAction(dataAsString(value))
            }

            else -> ErrorUnknown()

        }

    }
}
