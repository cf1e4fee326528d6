/*
 * Passes a confirmation response only when it is the confirmation package's InsertSMSCodeAction,
 * which is a separate type from the same-named deeplink and login actions.
 */
package ru.zenriria.domain.auth

import io.reactivex.functions.Predicate

import ru.zenriria.domain.auth.confirmation.actions.ConfirmationResponse
import ru.zenriria.domain.auth.confirmation.actions.InsertSMSCodeAction

object AuthScreenRouterMetricsAuthObservable10: Predicate<ConfirmationResponse> {
    override fun test(it: ConfirmationResponse): Boolean {
        return it is InsertSMSCodeAction
    }
}
