/*
 * Maps a confirmation response to a one-element metrics list holding SEND_SMS, and never inspects
 * the argument, so every subtype gives the same list.
 */
package ru.zenriria.domain.auth

import io.reactivex.functions.Function

import ru.zenriria.domain.auth.MetricsAuth.SEND_SMS
import ru.zenriria.domain.auth.confirmation.actions.ConfirmationResponse

object AuthScreenRouterMetricsAuthObservable11: Function<ConfirmationResponse, List<MetricsAuth>> {
    override fun apply(it: ConfirmationResponse): List<MetricsAuth>  = listOf(SEND_SMS)
}
