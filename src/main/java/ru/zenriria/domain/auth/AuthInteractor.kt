/*
 * Answers whether the user is authenticated, either directly or as a Single.
 */
package ru.zenriria.domain.auth

import io.reactivex.Single

interface AuthInteractor {
    fun isAuth(): Boolean
    fun isAuthObs(): Single<Boolean>
}
