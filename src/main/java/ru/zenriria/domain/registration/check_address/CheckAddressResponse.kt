/*
 * Base type for check-address results; its Code integers are the values the mapper switches on.
 */
package ru.zenriria.domain.registration.check_address

open class CheckAddressResponse(val code: Code) {

    /**
     * trimIndent strips the blank edge lines and indentation, leaving the simple class name and
     * code.
     */
    override fun toString(): String = """
            ${javaClass.simpleName} ($code)
        """.trimIndent()

    enum class Code(val code: Int) {
        SuccessAction(200),
        FailAction(400),
        UnauthorizedAction(401),
        BillingError(403),
        WrongAddressAction(404),
        AddressAlreadyTakenAction(406),
        TooManyRequestsAction(429),
        DataProcessingError(500),
        UnknownError(777)
    }
}
