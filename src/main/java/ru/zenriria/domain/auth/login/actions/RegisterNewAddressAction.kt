/*
 * A LoginResponse fixed to Code.RegisterNewAddressAction, with no further state.
 */
package ru.zenriria.domain.auth.login.actions

class RegisterNewAddressAction : LoginResponse(LoginResponse.Code.RegisterNewAddressAction)
