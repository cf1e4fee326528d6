/*
 * execute takes no arguments; the regions arrive on cities as ChooseRegionAction and the failures
 * on errors as SearchAddressResponse.
 */
package ru.zenriria.domain.registration.regions

import io.reactivex.Observable
import ru.zenriria.domain.registration.regions.actions.ChooseRegionAction
import ru.zenriria.domain.registration.search_address.SearchAddressResponse

interface ICitiesInteractor {
    fun execute()
    fun errors(): Observable<SearchAddressResponse>
    fun cities(): Observable<ChooseRegionAction>
}
