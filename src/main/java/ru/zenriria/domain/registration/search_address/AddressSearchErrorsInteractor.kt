/*
 * Turns address-search failures from the city, street and house interactors into one stream of
 * user-facing Russian messages. errorText merges the three errors() streams and passes each
 * response through getError. getError picks the text by the response's runtime subclass, not by
 * its code field, so the order of the checks decides the result.
 */
package ru.zenriria.domain.registration.search_address

import io.reactivex.Observable

import ru.zenriria.domain.registration.house.IHouseInteractor
import ru.zenriria.domain.registration.regions.ICitiesInteractor
import ru.zenriria.domain.registration.search_address.actions.BillingErrorAction
import ru.zenriria.domain.registration.search_address.actions.TooManyRequestsAction
import ru.zenriria.domain.registration.search_address.actions.UnauthorizedAction
import ru.zenriria.domain.registration.street.IStreetsInteractor

class AddressSearchErrorsInteractor(
        private val citiesInteractor: ICitiesInteractor,
        private val streetsInteractor: IStreetsInteractor,
        private val houseInteractor: IHouseInteractor
) : IAddressSearchErrorsInteractor {

    /**
     * Merge emits from whichever source fires first, in arrival order; it completes only after all
     * three complete, and an error from any one ends the whole stream.
     */
    override fun errorText(): Observable<String> =
        Observable.merge(
            citiesInteractor.errors(),
            streetsInteractor.errors(),
            houseInteractor.errors()
        ).map { getError(it) }

    private fun getError(response: SearchAddressResponse): String {
        return when {

            response is UnauthorizedAction -> REGISTRATION_ERRORS_BAD_UNAUTHORIZED

            response is BillingErrorAction -> REGISTRATION_ERRORS_BILLING

            // The server's own text wins when present: an error of "x" yields "x", while a blank
            // one falls to the limit message on the next check.
            response is TooManyRequestsAction && response.error.isNotEmpty() -> response.error

            // Any other subclass, or a plain SearchAddressResponse, gets the generic message
            // below.
            response is TooManyRequestsAction && response.error.isEmpty() -> REGISTRATION_ERRORS_BAD_LIMIT

            else -> REGISTRATION_ERRORS_BAD_SOMETHING_WRONG

        }
    }

    companion object {

        private const val REGISTRATION_ERRORS_BAD_UNAUTHORIZED = "Ошибка авторизации"

        private const val REGISTRATION_ERRORS_BAD_LIMIT = "Превышен лимит запросов"

        private const val REGISTRATION_ERRORS_BAD_SOMETHING_WRONG = "Что-то пошло не так"

        private const val REGISTRATION_ERRORS_BILLING = "Ошибка биллинга RIAS"
    }
}
