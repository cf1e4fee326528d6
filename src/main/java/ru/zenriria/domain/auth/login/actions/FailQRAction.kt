/*
 * A LoginResponse fixed to Code.FailQRAction, with no further state.
 */
package ru.zenriria.domain.auth.login.actions

class FailQRAction : LoginResponse(LoginResponse.Code.FailQRAction)
