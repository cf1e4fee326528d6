/*
 * An RxJava Function that maps every LoginResponse to true, so it is paired with a filter that
 * runs first.
 */
package ru.zenriria.domain.auth

internal object AuthScreenRouterTimerObservable4 :
    io.reactivex.functions.Function<ru.zenriria.domain.auth.login.actions.LoginResponse, Boolean> {
    override fun apply(it: ru.zenriria.domain.auth.login.actions.LoginResponse): Boolean {
        return true
    }
}
