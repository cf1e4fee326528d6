/*
 * Passes a deeplink response when it is InsertSMSCodeAction or NotHaveAddressInsertSMSCodeAction,
 * which is broader than AuthScreenRouterMetricsAuthObservable1 because that one accepts only the
 * first.
 */
package ru.zenriria.domain.auth

import io.reactivex.functions.Predicate

import ru.zenriria.domain.auth.deeplink.DeeplinkResponse
import ru.zenriria.domain.auth.deeplink.actions.InsertSMSCodeAction
import ru.zenriria.domain.auth.deeplink.actions.NotHaveAddressInsertSMSCodeAction

object AuthScreenRouterTimerObservable1: Predicate<DeeplinkResponse> {
    override fun test(it: DeeplinkResponse): Boolean {
        return it is InsertSMSCodeAction || it is NotHaveAddressInsertSMSCodeAction
    }
}
