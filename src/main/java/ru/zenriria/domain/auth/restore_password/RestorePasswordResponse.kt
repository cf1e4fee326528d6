/*
 * Base type for restore-password results, each holding a Code whose number is the server reply
 * code that the mapper matches on.
 */
package ru.zenriria.domain.auth.restore_password

/**
 * Базовый класс для всех ответов восстановления пароля
 */
open class RestorePasswordResponse(val code: Code) {

    /**
     * Prints the runtime subclass name followed by the enum name, e.g. "FailAction (FailAction)";
     * trimIndent strips the surrounding blank lines and indentation.
     */
    override fun toString() = """
            ${javaClass.simpleName} ($code)
        """.trimIndent()


    enum class Code(val code: Int) {
        SendSMSAction(200),
        FailAction(400),
        ErrorRIAS(403),
        InsertSMSCodeAction(307),
        ErrorDataNotRelatedAction(409),
        TooManyRequestsAction(429),
        UnknownError(500)
    }
}
