/*
 * A LoginResponse fixed to Code.FailPhoneAction, with no further state.
 */
package ru.zenriria.domain.auth.login.actions

class FailPhoneAction : LoginResponse(LoginResponse.Code.FailPhoneAction)
