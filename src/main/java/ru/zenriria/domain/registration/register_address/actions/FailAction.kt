/*
 * A RegistrationResponse fixed to the FailAction code, with no extra state.
 */
package ru.zenriria.domain.registration.register_address.actions

import ru.zenriria.domain.registration.register_address.RegistrationResponse

class FailAction : RegistrationResponse(RegistrationResponse.Code.FailAction)
