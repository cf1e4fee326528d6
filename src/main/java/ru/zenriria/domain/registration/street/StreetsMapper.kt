/*
 * Converts a raw AuthResponse from the streets request into a typed SearchAddressResponse by
 * matching its code. A success code yields the parsed street list. Unauthorized, billing and
 * too-many-requests codes each get their own action, and the last two also carry dataAsString of
 * the response. Any other code becomes an unknown error, including the fallback code that
 * StreetsInteractor emits on failure.
 */
package ru.zenriria.domain.registration.street

import com.google.gson.Gson

import org.json.JSONObject

import ru.zenriria.domain.auth.IMapperAuthResponse
import ru.zenriria.domain.registration.search_address.SearchAddressResponse
import ru.zenriria.domain.registration.search_address.actions.BillingErrorAction
import ru.zenriria.domain.registration.search_address.actions.TooManyRequestsAction
import ru.zenriria.domain.registration.search_address.actions.UnauthorizedAction
import ru.zenriria.domain.registration.search_address.actions.UnknownErrorAction
import ru.zenriria.domain.registration.street.actions.ChooseStreetAction
import ru.zenriria.repo.auth.AuthResponse

class StreetsMapper(

    override val gson: Gson

) : IMapperAuthResponse<AuthResponse, SearchAddressResponse> {

    override fun map(value: AuthResponse): SearchAddressResponse {
        return when {
            // On success, data must be a JSON object with an entries array. That array is
            // serialized back to text so getList can parse it into Street items.
            value.code == SearchAddressResponse.Code.SuccessAction.code -> {
                // property "entries"
                val json = JSONObject("${value.data}").getJSONArray("entries").toString()
                this.getList<Street>(json, Street::class.java).let(::ChooseStreetAction)
            }
            value.code == SearchAddressResponse.Code.UnauthorizedAction.code ->
                UnauthorizedAction()
            value.code == SearchAddressResponse.Code.BillingError.code ->
                BillingErrorAction(this.dataAsString(value))
            value.code == SearchAddressResponse.Code.TooManyRequestsAction.code -> TooManyRequestsAction(
                this.dataAsString(value)
            )
            else ->
                UnknownErrorAction()
        }
    }
}
