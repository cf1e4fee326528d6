/*
 * A RegistrationResponse fixed to the DataProcessingError code, separate from the check-address
 * class of the same name.
 */
package ru.zenriria.domain.registration.register_address.actions

import ru.zenriria.domain.registration.register_address.RegistrationResponse

class DataProcessingErrorAction : RegistrationResponse(RegistrationResponse.Code.DataProcessingError)
