/*
 * Maps any login response to a one-element list holding SMS_LIMIT, and never inspects the
 * argument.
 */
package ru.zenriria.domain.auth

import io.reactivex.functions.Function

import ru.zenriria.domain.auth.MetricsAuth.SMS_LIMIT
import ru.zenriria.domain.auth.login.actions.LoginResponse

object AuthScreenRouterMetricsAuthObservable7: Function<LoginResponse, List<MetricsAuth>> {
    override fun apply(it: LoginResponse): List<MetricsAuth>  = listOf(SMS_LIMIT)
}
