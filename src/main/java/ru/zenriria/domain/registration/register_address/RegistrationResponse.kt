/*
 * Base result type for registration, tagged with one of the fixed status codes below.
 */
package ru.zenriria.domain.registration.register_address

open class RegistrationResponse (val code: Code) {
    enum class Code(val code: Int) {
        SuccessAction(200),
        FailAction(400),
        UnauthorizedAction(401),
        BillingError(403),
        WrongSmsCode(409),
        TooManyRequestsAction(429),
        DataProcessingError(500),
        UnknownError(777),
    }

    /**
     * Yields one line: the runtime class name, then the enum name in parentheses.
     */
    override fun toString() = """
            ${javaClass.simpleName} ($code)
        """.trimIndent()
}
