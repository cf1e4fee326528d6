/*
 * Base class for deeplink auth results, tagged with a Code; the FailAction code 400 also serves as
 * DeeplinkAuthInteractor's fallback when the request fails.
 */
package ru.zenriria.domain.auth.deeplink

open class DeeplinkResponse(val code: Code) {

    enum class Code(val code: Int) {
        NotHaveAddressInsertSMSCodeAction(204),
        ChooseAddressAction(300),
        InsertSMSCodeAction(307),
        FailAction(400),
        ErrorRIAS(403),
        NotRelevantInviteAction(404),
        TooManyRequestsAction(429),
        DataProcessingError(500),
        UnknownError(777)
    }

    override fun toString(): String {
        return """
            ${this.javaClass.simpleName} ($code)
        """.trimIndent()
    }
}
