/*
 * Turns an AuthResponse into a RefreshTokenResponse subtype by matching its numeric code against
 * the RefreshTokenResponse.Code values. Billing and rate-limit results keep the response data as
 * text.
 */
package ru.zenriria.repo.http

import com.google.gson.Gson
import ru.zenriria.repo.auth.AuthResponse
import ru.zenriria.repo.common.IMapper2

class RefreshTokenMapper(
    val gson: Gson
) : IMapper2<AuthResponse, RefreshTokenResponse> {

    override fun map(value: AuthResponse): RefreshTokenResponse {
        return when (value.code) {
            RefreshTokenResponse.Code.SuccessToken.code -> {
                val token = getOneValue(dataAsString(value), Token::class.java)

                // A success whose data yields no Token is treated as an invalid token.
                token?.let { SuccessTokenAction(it) } ?: InvalidTokenAction
            }
            RefreshTokenResponse.Code.InvalidToken.code -> {
                InvalidTokenAction
            }
            RefreshTokenResponse.Code.BillingError.code -> {
                BillingErrorAction(dataAsString(value))
            }
            RefreshTokenResponse.Code.WrongParameters.code -> {
                WrongParametersAction
            }
            RefreshTokenResponse.Code.TooManyRequests.code -> {
                TooManyRequestsAction(dataAsString(value))
            }
            else -> {
                // Includes 777, UnknownError's own code, since no branch matches it explicitly.
                UnknownErrorAction
            }
        }
    }
}
