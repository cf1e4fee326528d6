/*
 * A LoginResponse fixed to Code.UnauthorizedAction, with no further state.
 */
package ru.zenriria.domain.auth.login.actions

class UnauthorizedAction : LoginResponse(LoginResponse.Code.UnauthorizedAction)
