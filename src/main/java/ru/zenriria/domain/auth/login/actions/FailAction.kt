/*
 * A LoginResponse fixed to Code.FailAction, with no further state.
 */
package ru.zenriria.domain.auth.login.actions

class FailAction : LoginResponse(LoginResponse.Code.FailAction)
