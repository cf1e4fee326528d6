/*
 * Password log-in answer tagged with the ERROR_LOGIN code.
 */
package ru.zenriria.domain.auth.auth_by_password.actions

class ErrorLoginAction : AuthByPasswordResponse(AuthByPasswordResponse.Code.ERROR_LOGIN)
