/*
 * Password log-in answer tagged with the ERROR_ENTER code.
 */
package ru.zenriria.domain.auth.auth_by_password.actions

class ErrorEnterAction : AuthByPasswordResponse(AuthByPasswordResponse.Code.ERROR_ENTER)
