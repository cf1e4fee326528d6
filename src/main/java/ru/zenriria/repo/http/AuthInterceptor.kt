/*
 * Every request passes through AuthService twice at most: first with getToken(), and after a 401
 * with the token from a blocking refreshToken() run on the OkHttp calling thread. If the refresh
 * itself throws, the 401 response is closed before the error propagates.
 */
package ru.zenriria.repo.http

import okhttp3.Interceptor
import okhttp3.Response
import ru.zenriria.repo.auth.IDeleteTokenApi

/**
 * Adds the operator and bearer token to each request; on 401 refreshes the token once and repeats
 * the request with the new one.
 */
class AuthInterceptor(private val authService: AuthService) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(authorized(chain, authService.getToken()))
        if (response.code != ResponseException.UNAUTHORIZED_CODE) return response
        val refreshed = try {
            authService.refreshToken().blockingGet()
        } catch (e: Throwable) {
            response.close()
            throw e
        }
        // Any other refresh result, such as InvalidTokenAction or UnknownErrorAction, hands the
        // first 401 response back open and unchanged.
        if (refreshed !is SuccessTokenAction) return response
        response.close()
        return chain.proceed(authorized(chain, refreshed.token))
    }

    /**
     * header() replaces any existing value rather than adding one, so a request never carries two
     * Operator or Authorization headers.
     */
    private fun authorized(chain: Interceptor.Chain, token: Token) =
        chain.request().newBuilder()
            .header(HEADER_OPERATOR, token.operatorId.toString())
            .header(HEADER_AUTH, "${IDeleteTokenApi.HEADER_AUTH_BEARER} ${token.accessToken}")
            .build()

    companion object {
        private const val HEADER_OPERATOR = "Operator"
        private const val HEADER_AUTH = "Authorization"
    }
}
