/*
 * A check-address response whose only content is the UnauthorizedAction code.
 */
package ru.zenriria.domain.registration.check_address.actions

import ru.zenriria.domain.registration.check_address.CheckAddressResponse

class UnauthorizedAction : CheckAddressResponse(CheckAddressResponse.Code.UnauthorizedAction)
