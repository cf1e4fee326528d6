/*
 * Unlike the houses and cities contracts, there is no execute here: streets arrive on streets as
 * ChooseStreetAction and failures on errors as SearchAddressResponse.
 */
package ru.zenriria.domain.registration.street

import io.reactivex.Observable
import ru.zenriria.domain.registration.search_address.SearchAddressResponse
import ru.zenriria.domain.registration.street.actions.ChooseStreetAction

interface IStreetsInteractor {
    fun errors(): Observable<SearchAddressResponse>
    fun streets(): Observable<ChooseStreetAction>
}
