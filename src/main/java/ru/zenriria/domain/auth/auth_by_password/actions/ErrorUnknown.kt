/*
 * Password log-in answer tagged with the UNKNOWN_ERROR code.
 */
package ru.zenriria.domain.auth.auth_by_password.actions

class ErrorUnknown : AuthByPasswordResponse(AuthByPasswordResponse.Code.UNKNOWN_ERROR)
