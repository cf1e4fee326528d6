/*
 * Passes an auth-by-password response only when it is EnterAction, so every other auth-by-password
 * subtype is filtered out.
 */
package ru.zenriria.domain.auth

import io.reactivex.functions.Predicate

import ru.zenriria.domain.auth.auth_by_password.actions.AuthByPasswordResponse
import ru.zenriria.domain.auth.auth_by_password.actions.EnterAction

object AuthScreenRouterTimerObservable15: Predicate<AuthByPasswordResponse> {
    override fun test(it: AuthByPasswordResponse): Boolean {
        return it is EnterAction
    }
}
