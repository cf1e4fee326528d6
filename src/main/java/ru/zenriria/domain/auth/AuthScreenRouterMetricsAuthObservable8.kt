/*
 * Passes a guest response only when it is InsertSMSCodeAction from the qrRegistrationGuest
 * package, a separate type from the other same-named actions.
 */
package ru.zenriria.domain.auth

import io.reactivex.functions.Predicate

import ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.GuestResponse
import ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.InsertSMSCodeAction

object AuthScreenRouterMetricsAuthObservable8: Predicate<GuestResponse> {
    override fun test(it: GuestResponse): Boolean {
        return it is InsertSMSCodeAction
    }
}
