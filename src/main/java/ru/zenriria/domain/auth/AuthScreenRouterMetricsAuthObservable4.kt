/*
 * Turns a deeplink response into exactly one metric: INVITE_EXPIRED for an irrelevant invite, and
 * SMS_LIMIT for anything else.
 */
package ru.zenriria.domain.auth

import io.reactivex.functions.Function

import ru.zenriria.domain.auth.MetricsAuth.INVITE_EXPIRED
import ru.zenriria.domain.auth.MetricsAuth.SMS_LIMIT
import ru.zenriria.domain.auth.deeplink.DeeplinkResponse
import ru.zenriria.domain.auth.deeplink.actions.NotRelevantInviteAction

object AuthScreenRouterMetricsAuthObservable4: Function<DeeplinkResponse, List<MetricsAuth>> {
    override fun apply(it: DeeplinkResponse): List<MetricsAuth> {
        // Only NotRelevantInviteAction is matched, so TooManyRequestsAction and any unfiltered
        // subtype such as InsertSMSCodeAction yield SMS_LIMIT.
        return when (it) {
            is NotRelevantInviteAction -> listOf(INVITE_EXPIRED)
            else -> listOf(SMS_LIMIT)
        }
    }
}
