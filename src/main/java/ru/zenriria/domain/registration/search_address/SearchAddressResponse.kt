/*
 * Base type for address-search results, tagged with a Code whose numbers mirror HTTP statuses 200,
 * 401, 403 and 429, plus 777.
 */
package ru.zenriria.domain.registration.search_address

open class SearchAddressResponse(val code: Code) {

    enum class Code(val code: Int) {

        SuccessAction(200),

        UnauthorizedAction(401),

        BillingError(403),

        TooManyRequestsAction(429),

        UnknownError(777),
    }

    /**
     * Prints the runtime subclass name and enum name, e.g. "BillingErrorAction (BillingError)".
     */
    override fun toString(): String {
        return """
            ${this.javaClass.simpleName} (${this.code})
        """.trimIndent()
    }
}
