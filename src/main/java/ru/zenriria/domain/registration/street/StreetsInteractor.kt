/*
 * Turns the registration address stream into street lists for the chosen city, and splits the
 * results into street actions and error responses. Each new address with a positive city id starts
 * an API call, and switchMap drops the pending call when a newer address arrives. Both public
 * streams read from one shared pipeline, so current subscribers share a single request.
 */
package ru.zenriria.domain.registration.street

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import ru.zenriria.domain.auth.IMapperAuthResponse
import ru.zenriria.domain.registration.screen.IRegistrationAddressCombiner
import ru.zenriria.domain.registration.search_address.SearchAddressResponse
import ru.zenriria.domain.registration.street.actions.ChooseStreetAction
import ru.zenriria.repo.auth.AuthResponse
import ru.zenriria.repo.auth.IMyHomeRegistrationApi

class StreetsInteractor(

    private val api: IMyHomeRegistrationApi,

    private val mapper: IMapperAuthResponse<AuthResponse, SearchAddressResponse>,

    private val registrationAddressCombiner: IRegistrationAddressCombiner
) :

    IStreetsInteractor {

    /**
     * This must be declared above onlyStreets and onlyErrors, because their initializers read it
     * during construction.
     */
    private val streetsAndErrors = this.streetsAndErrors()

    private val onlyStreets = this.streetsAndErrors
        .filter(this::isAction)
        .map { it as ChooseStreetAction }

    private val onlyErrors = this.streetsAndErrors
        .filter { !this.isAction(it) }

    override fun errors(): Observable<SearchAddressResponse> = this.onlyErrors

    override fun streets(): Observable<ChooseStreetAction> = this.onlyStreets

    private fun isAction(it: SearchAddressResponse) =
        it is ChooseStreetAction

    private fun streetsAndErrors(): Observable<SearchAddressResponse> {
        // Cities with id 0 or below are skipped. A network failure becomes an UnknownError
        // response instead of ending the stream. share() lets both filtered streams reuse one
        // upstream subscription.
        @Suppress("RedundantLambdaArrow")
        return this.registrationAddressCombiner.address()
            .distinctUntilChanged()
            .filter { it -> it.city.id > 0 }
            .switchMap { address ->
                this.api.streets(address.city.id)
                    .onErrorReturnItem(
                        AuthResponse(
                            code = SearchAddressResponse.Code.UnknownError.code
                        )
                    )
                    .toObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
            }
            .map { this.mapper.map(it) }
            .share()
    }
}
