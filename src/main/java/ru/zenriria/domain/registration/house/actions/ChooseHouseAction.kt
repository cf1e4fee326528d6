/*
 * Wraps a list of houses as a successful address-search response carrying the SuccessAction code.
 */
package ru.zenriria.domain.registration.house.actions

import ru.zenriria.domain.registration.house.House
import ru.zenriria.domain.registration.search_address.SearchAddressResponse

data class ChooseHouseAction(val list: List<House>) : SearchAddressResponse(SearchAddressResponse.Code.SuccessAction)
