/*
 * Rate-limit response that carries an optional message, which the errors interactor shows instead
 * of its default text.
 */
package ru.zenriria.domain.registration.search_address.actions

import ru.zenriria.domain.registration.search_address.SearchAddressResponse

class TooManyRequestsAction(val error: String) : SearchAddressResponse(Code.TooManyRequestsAction) {

    /**
     * Equality ignores error, so two instances with different messages compare equal and both hash
     * to 429.
     */
    override fun equals(other: Any?): Boolean {
        return if (other != null && other is TooManyRequestsAction) {
            true
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return Code.TooManyRequestsAction.code
    }
}
