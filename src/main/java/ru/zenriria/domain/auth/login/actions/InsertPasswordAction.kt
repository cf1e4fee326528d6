/*
 * A LoginResponse fixed to Code.InsertPasswordAction, with no further state.
 */
package ru.zenriria.domain.auth.login.actions

class InsertPasswordAction : LoginResponse(LoginResponse.Code.InsertPasswordAction)
