/*
 * Login response carrying an error text, with code 429.
 */
package ru.zenriria.domain.auth.login.actions

data class TooManyRequestsAction(
    val error: String
) : LoginResponse(
    code = Code.TooManyRequestsAction
)
