/*
 * Maps a restore-password response to a single-element list containing SEND_SMS and never inspects
 * the argument, so every subtype yields that list.
 */
package ru.zenriria.domain.auth

import io.reactivex.functions.Function

import ru.zenriria.domain.auth.MetricsAuth.SEND_SMS
import ru.zenriria.domain.auth.restore_password.RestorePasswordResponse

object AuthScreenRouterMetricsAuthObservable13: Function<RestorePasswordResponse, List<MetricsAuth>> {
    override fun apply(it: RestorePasswordResponse): List<MetricsAuth>  = listOf(SEND_SMS)
}
