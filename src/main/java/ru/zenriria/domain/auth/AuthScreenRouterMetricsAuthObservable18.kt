/*
 * Maps an auth-by-password response to a single LOGIN_SUCCESSFUL metric without inspecting it, so
 * success is never judged from the response itself.
 */
package ru.zenriria.domain.auth

import io.reactivex.functions.Function

import ru.zenriria.domain.auth.MetricsAuth.LOGIN_SUCCESSFUL
import ru.zenriria.domain.auth.auth_by_password.actions.AuthByPasswordResponse

object AuthScreenRouterMetricsAuthObservable18: Function<AuthByPasswordResponse, List<MetricsAuth>> {
    override fun apply(it: AuthByPasswordResponse): List<MetricsAuth>  = listOf(LOGIN_SUCCESSFUL)
}
