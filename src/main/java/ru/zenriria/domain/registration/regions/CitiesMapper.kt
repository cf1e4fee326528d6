/*
 * Turns a raw AuthResponse into a typed SearchAddressResponse by branching on its numeric code.
 */
package ru.zenriria.domain.registration.regions

import com.google.gson.Gson

import org.json.JSONObject

import ru.zenriria.domain.auth.IMapperAuthResponse
import ru.zenriria.domain.registration.regions.actions.ChooseRegionAction
import ru.zenriria.domain.registration.search_address.SearchAddressResponse
import ru.zenriria.domain.registration.search_address.actions.TooManyRequestsAction
import ru.zenriria.domain.registration.search_address.actions.UnauthorizedAction
import ru.zenriria.domain.registration.search_address.actions.UnknownErrorAction
import ru.zenriria.repo.auth.AuthResponse

class CitiesMapper(override val gson: Gson) : IMapperAuthResponse<AuthResponse, SearchAddressResponse> {
    override fun map(value: AuthResponse): SearchAddressResponse {
        val code = value.code
        // Any code not matched by the branches below, including the UnknownError code, yields
        // UnknownErrorAction.
        return when (code) {
            SearchAddressResponse.Code.SuccessAction.code -> {
                // The data is rendered to text and reparsed as JSON, then its entries array goes
                // to getList as City items. A missing entries key makes getJSONArray throw.
                val str = JSONObject(value.data.toString()).getJSONArray("entries").toString()
                ChooseRegionAction(getList(str, City::class.java))
            }
            SearchAddressResponse.Code.UnauthorizedAction.code -> UnauthorizedAction()
            // For the rate-limit code, the response data is passed on as a string.
            SearchAddressResponse.Code.TooManyRequestsAction.code -> TooManyRequestsAction(dataAsString(value))
            else -> UnknownErrorAction()
        }
    }
}
