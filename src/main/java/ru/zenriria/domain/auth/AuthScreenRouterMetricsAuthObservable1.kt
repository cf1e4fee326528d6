/*
 * Passes a deeplink response only when it is the deeplink package's InsertSMSCodeAction, so any
 * other deeplink subtype is filtered out.
 */
package ru.zenriria.domain.auth

import io.reactivex.functions.Predicate

import ru.zenriria.domain.auth.deeplink.DeeplinkResponse
import ru.zenriria.domain.auth.deeplink.actions.InsertSMSCodeAction

object AuthScreenRouterMetricsAuthObservable1: Predicate<DeeplinkResponse> {
    override fun test(it: DeeplinkResponse): Boolean {
        return it is InsertSMSCodeAction
    }
}
