package ru.zenriria.domain.auth

import ru.zenriria.domain.auth.auth_by_password.actions.AuthByPasswordResponse

/*
 * The steps and failures of the log-in by SMS code that AuthScreenRouter's metrics name, beside the answers of
 * AuthByPasswordMapper (EnterAction, ErrorEnterAction, ...).
 */

/** The code was sent and its input begins. */
class InputSMSCodeStartAction : AuthByPasswordResponse(Code.ENTER)

/** The code could not be sent. */
class FailSendSmsAction : AuthByPasswordResponse(Code.UNKNOWN_ERROR)

/** The session the code was for has ended. */
class AuthTokenGoneAction : AuthByPasswordResponse(Code.UNAUTHORIZED_ACTION)

/** No code like the one entered was sent. */
class ErrorSMSCodeAction(val cause: String = "") : AuthByPasswordResponse(Code.ERROR_ENTER)

/** The server refused the code's format. */
class FailSMSValidationAction(val cause: String = "") : AuthByPasswordResponse(Code.ERROR_LOGIN)

/** The log-in by code is not open to this subscriber. */
class FeatureNotAvailableAction(val cause: String = "") : AuthByPasswordResponse(Code.ERROR_RIAS)
