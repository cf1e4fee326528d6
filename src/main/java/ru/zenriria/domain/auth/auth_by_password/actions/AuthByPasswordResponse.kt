/*
 * Base type for password-login results: each subclass fixes a Code, and toString reports the
 * class's simple name with that code.
 */
package ru.zenriria.domain.auth.auth_by_password.actions

import kotlin.text.trimIndent

open class AuthByPasswordResponse(val code: Code) {

    override fun toString(): String {
        // trimIndent strips the template's surrounding newlines and indent, so the result is one
        // line such as "EnterAction (ENTER)".
        return """
            ${javaClass.simpleName} ($code)
        """.trimIndent()
    }

    enum class Code(val code: Int) {
        ENTER(200),
        ERROR_LOGIN(400),
        UNAUTHORIZED_ACTION(401),
        ERROR_RIAS(403),
        ERROR_ENTER(406),
        ERROR_CONTRACT(409),
        ERROR_LIMIT(429),
        UNKNOWN_ERROR(777)
    }
}
