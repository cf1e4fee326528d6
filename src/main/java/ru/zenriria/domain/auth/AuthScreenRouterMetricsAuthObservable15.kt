/*
 * Gives the same result as AuthScreenRouterMetricsAuthObservable13: any restore-password response,
 * whatever its subtype, becomes a one-element list holding SEND_SMS.
 */
package ru.zenriria.domain.auth

import io.reactivex.functions.Function

import ru.zenriria.domain.auth.MetricsAuth.SEND_SMS
import ru.zenriria.domain.auth.restore_password.RestorePasswordResponse

object AuthScreenRouterMetricsAuthObservable15: Function<RestorePasswordResponse, List<MetricsAuth>> {
    override fun apply(it: RestorePasswordResponse): List<MetricsAuth>  = listOf(SEND_SMS)
}
