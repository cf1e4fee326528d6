/*
 * execute(regionId, streetId) starts loading the houses of one street; the results come on houses
 * as ChooseHouseAction and the failures on errors as SearchAddressResponse.
 */
package ru.zenriria.domain.registration.house

import io.reactivex.Observable
import ru.zenriria.domain.registration.house.actions.ChooseHouseAction
import ru.zenriria.domain.registration.search_address.SearchAddressResponse

interface IHouseInteractor {
    fun execute(regionId: Long, streetId: Long)
    fun errors(): Observable<SearchAddressResponse>
    fun houses(): Observable<ChooseHouseAction>
}
