/*
 * Billing-failure response that carries an error text, which the errors interactor ignores when it
 * picks the message to show.
 */
package ru.zenriria.domain.registration.search_address.actions

import ru.zenriria.domain.registration.search_address.SearchAddressResponse

class BillingErrorAction(val error: String) : SearchAddressResponse(Code.BillingError) {

    /**
     * The text plays no part in equality, so any two instances are equal and both hash to 403.
     */
    override fun equals(other: Any?): Boolean {
        return if (other != null && other is BillingErrorAction) {
            true
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return Code.BillingError.code
    }
}
