package ru.zenriria.repo.http

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ru.zenriria.repo.auth.IDeleteTokenApi

/**
 * Keeps the session's tokens: gives them to requests, refreshes them, and drops them on logout.
 */
class AuthService(
    private val refreshTokenMapper: RefreshTokenMapper,
    private val tokenStorage: ITokenStorage,
    private val authStateCallback: IAuthStateCallback,
    private val baseApiBuilderProvider: IBaseApiBuilderProvider
) {

    /**
     * The stored token; while none is stored, the one the older app kept is taken over.
     */
    fun getToken(): Token {
        val token = tokenStorage.getToken()
        if (token.accessToken.isNotEmpty()) return token
        val oldToken = tokenStorage.getOldToken()
        if (oldToken.accessToken.isNotEmpty()) tokenStorage.saveToken(oldToken)
        return oldToken
    }

    fun isAuth(): Boolean = getToken().accessToken.isNotEmpty()

    fun getAccessToken(): String = getToken().accessToken

    fun getOperatorId(): String = getToken().operatorId.toString()

    fun updateToken(token: Token) {
        tokenStorage.saveToken(token)
    }

    /**
     * Asks for a new token with the refresh token. A new token is saved; a refused one ends the
     * session.
     */
    fun refreshToken(): Single<RefreshTokenResponse> {
        val token = getToken()
        return baseApiBuilderProvider.refreshApi
            .refreshToken(token.operatorId.toString(), token.refreshToken)
            .map { refreshTokenMapper.map(it) }
            .doOnSuccess {
                when (it) {
                    is SuccessTokenAction -> updateToken(it.token)
                    InvalidTokenAction -> {
                        updateToken(Token())
                        authStateCallback.onUnauthorized()
                    }
                }
            }
    }

    /**
     * Drops the token here at once and tells the server to forget it.
     */
    fun logout() {
        val token = getToken()
        updateToken(Token())
        if (token.accessToken.isNotEmpty()) {
            baseApiBuilderProvider.deleteTokenApi
                .deleteToken(
                    token.operatorId.toString(),
                    "${IDeleteTokenApi.HEADER_AUTH_BEARER} ${token.accessToken}"
                )
                .subscribeOn(Schedulers.io())
                .subscribe({}, { it.printStackTrace() })
        }
    }
}
