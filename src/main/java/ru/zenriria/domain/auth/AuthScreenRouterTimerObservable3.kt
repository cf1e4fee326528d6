/*
 * An RxJava Predicate that passes only the login flow's InsertSMSCodeAction and rejects every
 * other LoginResponse.
 */
package ru.zenriria.domain.auth

internal object AuthScreenRouterTimerObservable3 :
    io.reactivex.functions.Predicate<ru.zenriria.domain.auth.login.actions.LoginResponse> {
    override fun test(it: ru.zenriria.domain.auth.login.actions.LoginResponse): Boolean {
        return it is ru.zenriria.domain.auth.login.actions.InsertSMSCodeAction

    }
}
