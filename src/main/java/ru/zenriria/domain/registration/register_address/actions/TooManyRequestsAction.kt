/*
 * A registration response for too many requests that carries an error message; any two instances
 * are equal, whatever the message, and hash to that code.
 */
package ru.zenriria.domain.registration.register_address.actions

import ru.zenriria.domain.registration.register_address.RegistrationResponse

class TooManyRequestsAction(val error: String) : RegistrationResponse(Code.TooManyRequestsAction) {

    override fun equals(other: Any?): Boolean {
        return other != null && other is TooManyRequestsAction
    }

    override fun hashCode(): Int {
        return Code.TooManyRequestsAction.code
    }
}
