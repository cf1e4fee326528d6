/*
 * Maps an auth-by-password response to a single LOGIN_FAILED metric, the opposite of
 * AuthScreenRouterMetricsAuthObservable18 for the same input type.
 */
package ru.zenriria.domain.auth

import io.reactivex.functions.Function

import ru.zenriria.domain.auth.MetricsAuth.LOGIN_FAILED
import ru.zenriria.domain.auth.auth_by_password.actions.AuthByPasswordResponse

object AuthScreenRouterMetricsAuthObservable19: Function<AuthByPasswordResponse, List<MetricsAuth>> {
    override fun apply(it: AuthByPasswordResponse): List<MetricsAuth>  = listOf(LOGIN_FAILED)
}
