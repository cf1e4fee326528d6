/*
 * Passes a deeplink response when it is either TooManyRequestsAction or NotRelevantInviteAction,
 * and AuthScreenRouterMetricsAuthObservable4 then tells these two cases apart.
 */
package ru.zenriria.domain.auth

import io.reactivex.functions.Predicate

import ru.zenriria.domain.auth.deeplink.DeeplinkResponse
import ru.zenriria.domain.auth.deeplink.actions.NotRelevantInviteAction
import ru.zenriria.domain.auth.deeplink.actions.TooManyRequestsAction

object AuthScreenRouterMetricsAuthObservable3: Predicate<DeeplinkResponse> {
    override fun test(it: DeeplinkResponse): Boolean {
        return it is TooManyRequestsAction || it is NotRelevantInviteAction
    }
}
