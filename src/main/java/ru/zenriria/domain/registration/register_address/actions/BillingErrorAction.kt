/*
 * A registration response for a billing error that carries an error message; any two instances are
 * equal and hash to the BillingError code.
 */
package ru.zenriria.domain.registration.register_address.actions

import ru.zenriria.domain.registration.register_address.RegistrationResponse

class BillingErrorAction(val error: String) : RegistrationResponse(Code.BillingError) {

    override fun equals(other: Any?): Boolean {
        return other != null && other is BillingErrorAction
    }

    override fun hashCode(): Int {
        return Code.BillingError.code
    }
}
