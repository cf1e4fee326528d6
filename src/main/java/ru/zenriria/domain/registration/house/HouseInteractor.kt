/*
 * Loads houses for the address currently chosen in registration and exposes the results as two
 * streams: house lists and every other response. A single shared upstream watches the combined
 * address, ignores repeats and addresses without a street, and asks the API for that street's
 * houses. Both public streams are filtered views of that one upstream.
 */
package ru.zenriria.domain.registration.house

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import ru.zenriria.domain.auth.IMapperAuthResponse
import ru.zenriria.domain.registration.house.actions.ChooseHouseAction
import ru.zenriria.domain.registration.screen.IRegistrationAddressCombiner
import ru.zenriria.domain.registration.search_address.SearchAddressResponse
import ru.zenriria.repo.auth.AuthResponse
import ru.zenriria.repo.auth.IMyHomeRegistrationApi

class HouseInteractor(
        private val api: IMyHomeRegistrationApi,
        private val mapper: IMapperAuthResponse<AuthResponse, SearchAddressResponse>,
        private val registrationAddressCombiner: IRegistrationAddressCombiner
) : IHouseInteractor {

    private val nextHouses: BehaviorSubject<HouseParent> = BehaviorSubject.create()

    /**
     * Built during construction, so it must stay declared above onlyHouses and onlyErrors, which
     * read it while initializing; moved below them, it would still be null.
     */
    private val housesAndErrors: Observable<SearchAddressResponse> = housesAndErrors()


    /**
     * The cast cannot fail because the filter passes only ChooseHouseAction.
     */
    private val onlyHouses: Observable<ChooseHouseAction> =
            housesAndErrors
                    .filter(::isAction)
                    .map { it as ChooseHouseAction }

    /**
     * Also carries the UnknownErrorAction produced when the request itself fails.
     */
    private val onlyErrors: Observable<SearchAddressResponse> =
            housesAndErrors
                    .filter { !isAction(it) }


    override fun execute(regionId: Long, streetId: Long) {
        nextHouses.onNext(HouseParent(regionId, streetId))
    }


    override
    fun errors(): Observable<SearchAddressResponse> {
        return onlyErrors
    }


    override
    fun houses(): Observable<ChooseHouseAction> {
        return onlyHouses
    }


    private fun isAction(it: SearchAddressResponse): Boolean {
        return it is ChooseHouseAction
    }

    private fun housesAndErrors(): Observable<SearchAddressResponse> {
        return registrationAddressCombiner.address()
                .distinctUntilChanged()
                .filter { it.street.id > 0 }
                .switchMap { address ->
                    // A failed request becomes an unknown-error response instead of ending the stream
                    api.houses(address.city.id, address.street.id)
                            .onErrorReturnItem(AuthResponse(SearchAddressResponse.Code.UnknownError.code))
                            .toObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.computation())
                }
                .map(mapper::map)
                .share()
    }
}
