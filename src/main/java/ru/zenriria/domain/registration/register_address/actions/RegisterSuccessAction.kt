/*
 * A successful registration response that holds a Token; as a data class, its equality compares
 * that token.
 */
package ru.zenriria.domain.registration.register_address.actions

import ru.zenriria.domain.registration.register_address.RegistrationResponse
import ru.zenriria.repo.http.Token

data class RegisterSuccessAction(val token: Token) : RegistrationResponse(Code.SuccessAction)
