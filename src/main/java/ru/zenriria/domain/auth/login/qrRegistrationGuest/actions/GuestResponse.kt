/*
 * Base guest response: each subclass fixes its Code at construction, and every Code constant maps
 * to a numeric value.
 */
package ru.zenriria.domain.auth.login.qrRegistrationGuest.actions

import kotlin.text.trimIndent

open class GuestResponse(val code: Code) {
    enum class Code(val code: Int) {
        NotHaveAddressInsertSMSCodeAction(204),
        ChooseAddressAction(300),
        InsertSMSCodeAction(307),
        FailAction(400),                            // Ошибка
        ErrorRIAS(403),
        NotRelevantInviteAction(404),
        TooManyRequestsAction(429),                 // Too Many Requests
        UnknownError(500),

        FailQRAction(778),
        FailPhoneAction(779)
    }

    /**
     * Shows the class name and the enum name, not the number, so GuestResponse(Code.FailAction)
     * gives "GuestResponse (FailAction)"; trimIndent strips the surrounding whitespace.
     */
    override fun toString() = """
            ${this::class.java.simpleName} ($code)
        """.trimIndent()
}
