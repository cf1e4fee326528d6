/*
 * A LoginResponse fixed to Code.UnknownError, with no further state.
 */
package ru.zenriria.domain.auth.login.actions

class ErrorUnknown : LoginResponse(LoginResponse.Code.UnknownError)
