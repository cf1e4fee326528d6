package ru.zenriria.repo.http

import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.zenriria.socket.UnauthSocketCallback
import ru.zenriria.test.subscribeSkipError

class UnauthSocketCallbackImpl : UnauthSocketCallback, KoinComponent {

    private val authService: AuthService by inject()

    /**
     * Triggers a token refresh whenever the socket reports that the session is unauthorized.
     */
    override fun unauth() {
        // The refreshed token is not needed here; refreshing is the side effect
        subscribeSkipError(authService.refreshToken()) {

        }
    }

}
