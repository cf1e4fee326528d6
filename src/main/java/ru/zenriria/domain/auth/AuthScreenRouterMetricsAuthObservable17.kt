/*
 * Maps any check-address response to a one-element metrics list holding SEND_SMS, and never
 * inspects the argument to choose between metrics.
 */
package ru.zenriria.domain.auth

import io.reactivex.functions.Function

import ru.zenriria.domain.auth.MetricsAuth.SEND_SMS
import ru.zenriria.domain.registration.check_address.CheckAddressResponse

object AuthScreenRouterMetricsAuthObservable17: Function<CheckAddressResponse, List<MetricsAuth>> {
    override fun apply(it: CheckAddressResponse): List<MetricsAuth>  = listOf(SEND_SMS)
}
