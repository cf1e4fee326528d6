/*
 * Passes a login response only when it is the login package's TooManyRequestsAction, so every
 * other login subtype is filtered out.
 */
package ru.zenriria.domain.auth

import io.reactivex.functions.Predicate

import ru.zenriria.domain.auth.login.actions.LoginResponse
import ru.zenriria.domain.auth.login.actions.TooManyRequestsAction

object AuthScreenRouterMetricsAuthObservable6: Predicate<LoginResponse> {
    override fun test(it: LoginResponse): Boolean {
        return it is TooManyRequestsAction
    }
}
