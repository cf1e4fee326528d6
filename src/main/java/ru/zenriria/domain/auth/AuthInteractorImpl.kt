/*
 * Reports whether the user is authenticated by asking AuthService, either directly or through a
 * Single that performs the check at subscription time.
 */
package ru.zenriria.domain.auth

import io.reactivex.Single

import ru.zenriria.repo.http.AuthService

class AuthInteractorImpl(private val authService: AuthService): AuthInteractor {

    override fun isAuth(): Boolean =
        authService.isAuth()

    override fun isAuthObs(): Single<Boolean> =
        Single.fromCallable { authService.isAuth() }

}
