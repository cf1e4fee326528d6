/*
 * Maps any deeplink response to a one-element metrics list holding SEND_SMS, and never reads the
 * argument.
 */
package ru.zenriria.domain.auth

import io.reactivex.functions.Function

import ru.zenriria.domain.auth.MetricsAuth.SEND_SMS
import ru.zenriria.domain.auth.deeplink.DeeplinkResponse

object AuthScreenRouterMetricsAuthObservable2: Function<DeeplinkResponse, List<MetricsAuth>> {
    override fun apply(it: DeeplinkResponse): List<MetricsAuth>  = listOf(SEND_SMS)
}
