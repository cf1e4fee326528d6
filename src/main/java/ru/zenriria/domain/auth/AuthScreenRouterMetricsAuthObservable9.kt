/*
 * Maps any QR guest registration response to a one-element list holding SEND_SMS, whatever its
 * subtype.
 */
package ru.zenriria.domain.auth

import io.reactivex.functions.Function

import ru.zenriria.domain.auth.MetricsAuth.SEND_SMS
import ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.GuestResponse

object AuthScreenRouterMetricsAuthObservable9: Function<GuestResponse, List<MetricsAuth>> {
    override fun apply(it: GuestResponse): List<MetricsAuth>  = listOf(SEND_SMS)
}
