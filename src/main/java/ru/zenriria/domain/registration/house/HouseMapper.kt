/*
 * Turns a raw API response into a house-search result chosen by its numeric code. A success
 * response has its data parsed as a JSON object whose entries array becomes a list of House
 * objects. Billing and rate-limit codes keep the data as message text, and the remaining codes map
 * to fixed actions.
 */
package ru.zenriria.domain.registration.house

import com.google.gson.Gson

import org.json.JSONObject

import ru.zenriria.domain.auth.IMapperAuthResponse
import ru.zenriria.domain.registration.house.actions.ChooseHouseAction
import ru.zenriria.domain.registration.search_address.SearchAddressResponse
import ru.zenriria.domain.registration.search_address.actions.BillingErrorAction
import ru.zenriria.domain.registration.search_address.actions.TooManyRequestsAction
import ru.zenriria.domain.registration.search_address.actions.UnauthorizedAction
import ru.zenriria.domain.registration.search_address.actions.UnknownErrorAction
import ru.zenriria.repo.auth.AuthResponse

class HouseMapper(override val gson: Gson) : IMapperAuthResponse<AuthResponse, SearchAddressResponse> {

    override fun map(value: AuthResponse): SearchAddressResponse {

        return when (value.code) {


            SearchAddressResponse.Code.SuccessAction.code -> {
                // The data is turned into text through a template, so null data becomes the text
                // null and JSONObject throws JSONException, as it does when entries is missing.
                val arrayString = JSONObject("${value.data}")
                        .getJSONArray("entries")
                        .toString()

                // The local value shadows the parameter from here on.
                val value = getList(arrayString, House::class.java)
                ChooseHouseAction(value)
            }

            SearchAddressResponse.Code.UnauthorizedAction.code -> UnauthorizedAction()


            SearchAddressResponse.Code.BillingError.code -> {
                val message = dataAsString(value)
                BillingErrorAction(message)
            }


            SearchAddressResponse.Code.TooManyRequestsAction.code -> {
                val message = dataAsString(value)
                TooManyRequestsAction(message)
            }


            else -> UnknownErrorAction()
        }
    }
}
