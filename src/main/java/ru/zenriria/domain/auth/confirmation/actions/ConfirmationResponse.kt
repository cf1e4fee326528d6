/*
 * Base class for confirmation results, tagged with a Code whose numbers are the ones
 * ConfirmationMapper matches on.
 */
package ru.zenriria.domain.auth.confirmation.actions

open class ConfirmationResponse(val code: Code) {

    enum class Code(val code: Int) {
        InsertSMSCodeAction(200),
        FailAction(400),
        TooManyRequestsAction(429),
        ErrorRIAS(403),
        ErrorContract(409),
        NotFoundSubscriberAction(404)
    }

    /**
     * Yields for example "ErrorRiasAction (ErrorRIAS)", because the enum prints its name.
     */
    override fun toString(): String {
        return """
            ${this.javaClass.simpleName} ($code)
        """.trimIndent()
    }
}
