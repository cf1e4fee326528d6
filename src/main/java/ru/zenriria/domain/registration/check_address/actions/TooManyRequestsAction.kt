/*
 * Rate-limit outcome of an address check, keeping the server's message text.
 */
package ru.zenriria.domain.registration.check_address.actions

import ru.zenriria.domain.registration.check_address.CheckAddressResponse

class TooManyRequestsAction(val error: String) : CheckAddressResponse(Code.TooManyRequestsAction) {
    /**
     * All instances compare equal whatever their message, and hashCode is the fixed code, so the
     * two agree.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is TooManyRequestsAction
    }

    override fun hashCode(): Int {
        return Code.TooManyRequestsAction.code
    }
}
