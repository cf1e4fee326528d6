/*
 * Passes a check-address response from the registration package only when it is
 * CheckAddressAction, so every other check-address subtype is rejected.
 */
package ru.zenriria.domain.auth

import io.reactivex.functions.Predicate

import ru.zenriria.domain.registration.check_address.CheckAddressResponse
import ru.zenriria.domain.registration.check_address.actions.CheckAddressAction

object AuthScreenRouterMetricsAuthObservable16: Predicate<CheckAddressResponse> {
    override fun test(it: CheckAddressResponse): Boolean {
        return it is CheckAddressAction
    }
}
