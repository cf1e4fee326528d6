/*
 * Refresh result for status 429, holding the response data as text.
 */
package ru.zenriria.repo.http

data class TooManyRequestsAction(
    val error: String
) : RefreshTokenResponse(Code.TooManyRequests)
