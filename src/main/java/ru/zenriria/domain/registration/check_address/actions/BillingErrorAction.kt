/*
 * Billing-error outcome of an address check, carrying the server's error text.
 */
package ru.zenriria.domain.registration.check_address.actions

import ru.zenriria.domain.registration.check_address.CheckAddressResponse

class BillingErrorAction(val error: String) : CheckAddressResponse(Code.BillingError) {
    /**
     * Equality ignores the error text, so any two instances match; hashCode returns the shared
     * code constant to stay consistent with that.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is BillingErrorAction
    }

    override fun hashCode(): Int {
        return Code.BillingError.code
    }
}
