/*
 * A SearchAddressResponse fixed to UnauthorizedAction, separate from the check and register
 * classes with that name.
 */
package ru.zenriria.domain.registration.search_address.actions

import ru.zenriria.domain.registration.search_address.SearchAddressResponse

class UnauthorizedAction : SearchAddressResponse(SearchAddressResponse.Code.UnauthorizedAction)
