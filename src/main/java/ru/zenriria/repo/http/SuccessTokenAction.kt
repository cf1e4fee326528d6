/*
 * Refresh result carrying the token decoded from a successful response.
 */
package ru.zenriria.repo.http

data class SuccessTokenAction(
    val token: Token
) : RefreshTokenResponse(Code.SuccessToken)
