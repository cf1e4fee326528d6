/*
 * Wraps the parsed city list as a successful response carrying the SuccessAction code.
 */
package ru.zenriria.domain.registration.regions.actions

import ru.zenriria.domain.registration.regions.City
import ru.zenriria.domain.registration.search_address.SearchAddressResponse

data class ChooseRegionAction(val list: List<City>) : SearchAddressResponse(SearchAddressResponse.Code.SuccessAction)
