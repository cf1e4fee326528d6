/*
 * Wraps the street list from a successful response as a SearchAddressResponse with the
 * SuccessAction code.
 */
package ru.zenriria.domain.registration.street.actions

import ru.zenriria.domain.registration.search_address.SearchAddressResponse
import ru.zenriria.domain.registration.street.Street

data class ChooseStreetAction(val list: List<Street>) :

    SearchAddressResponse(SearchAddressResponse.Code.SuccessAction)
