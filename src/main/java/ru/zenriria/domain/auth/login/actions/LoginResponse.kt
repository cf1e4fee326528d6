/*
 * Base for login responses: each subclass fixes one Code, and toString reports the class name with
 * that code.
 */
package ru.zenriria.domain.auth.login.actions

import kotlin.text.trimIndent

open class LoginResponse(val code: LoginResponse.Code) {

    /**
     * trimIndent drops the blank edge lines and indentation, and $code prints the enum name, e.g.
     * "TooManyRequestsAction (TooManyRequestsAction)".
     */
    override fun toString(): String =
        """
            ${javaClass.simpleName} ($code)
        """.trimIndent()
    
    enum class Code(val code: Int) {
        //OK
        InsertPasswordAction(200),
        RegisterNewAddressAction(204),
        ChooseAddressAction(300),
        InsertSMSCodeAction(307),
        //Errors
        FailAction(400),
        UnauthorizedAction(401),
        TooManyRequestsAction(429),
        UnknownError(777),

        FailQRAction(778),
        FailPhoneAction(779),
    }
}
