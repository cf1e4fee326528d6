package ru.dorvolio.intercom.core

import ru.zenriria.repo.http.AuthService

/**
 * For the engineering menu: spoils the saved access or refresh token, so the server refuses it
 * and the refresh or logout paths can be tried.
 */
class BreakTokenInStorageInteractor(
    private val authService: AuthService
) : IBreakTokenInStorageInteractor {

    override fun breakAuthToken() {
        authService.updateToken(authService.getToken().copy(accessToken = BROKEN_TOKEN))
    }

    override fun breakRefreshToken() {
        authService.updateToken(authService.getToken().copy(refreshToken = BROKEN_TOKEN))
    }

    companion object {
        private const val BROKEN_TOKEN = "broken"
    }
}
