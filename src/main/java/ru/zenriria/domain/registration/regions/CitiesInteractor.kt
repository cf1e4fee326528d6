/*
 * Fetches regions on demand: each execute call pushes a trigger that starts a regions request,
 * maps the reply to a SearchAddressResponse, and feeds one shared stream. The cities view passes
 * only ChooseRegionAction results, and the errors view passes every other response.
 */
package ru.zenriria.domain.registration.regions

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import ru.zenriria.domain.auth.IMapperAuthResponse
import ru.zenriria.domain.registration.regions.actions.ChooseRegionAction
import ru.zenriria.domain.registration.search_address.SearchAddressResponse
import ru.zenriria.repo.auth.AuthResponse
import ru.zenriria.repo.auth.IMyHomeRegistrationApi

class CitiesInteractor(
    private val api: IMyHomeRegistrationApi,
    private val mapper: IMapperAuthResponse<AuthResponse, SearchAddressResponse>
) : ICitiesInteractor {

    /**
     * A BehaviorSubject replays the latest trigger, so a subscriber arriving after execute still
     * starts a request.
     */
    private val nextRegions = BehaviorSubject.create<Unit>()

    private val citiesAndErrors = citiesAndErrors()
    private val onlyCities = citiesAndErrors.filter { isAction(it) }.map { it as ChooseRegionAction }
    private val onlyErrors = citiesAndErrors.filter { !isAction(it) }

    override fun execute() {
        nextRegions.onNext(kotlin.Unit)
    }

    override fun errors(): Observable<SearchAddressResponse> = onlyErrors
    override fun cities(): Observable<ChooseRegionAction> = onlyCities
    
    private fun isAction(it: SearchAddressResponse) = it is ChooseRegionAction
    
    /**
     * Because of share, cities and errors read one upstream subscription, so a trigger issues one
     * request while both are subscribed.
     */
    private fun citiesAndErrors() = nextRegions
        .switchMap {
            api.regions()
                .onErrorReturnItem(AuthResponse(SearchAddressResponse.Code.UnknownError.code))
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
        }
        .map {
            mapper.map(it)
        }
        .share()
}
