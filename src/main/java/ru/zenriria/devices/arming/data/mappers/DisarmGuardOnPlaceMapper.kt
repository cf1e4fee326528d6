/*
 * Converts the ApiResponse of a disarm request into the success singleton or an error action that
 * carries a message. Every code other than the success code is an error. The payload's string form
 * is parsed with Gson for errorMessage, and the default text is used when nothing usable comes
 * back.
 */
package ru.zenriria.devices.arming.data.mappers

import com.google.gson.Gson

import ru.zenriria.devices.arming.data.entity.DisarmGuardOnPlaceResponse
import ru.zenriria.devices.arming.data.entity.DisarmGuardOnPlaceResponseErrorAction
import ru.zenriria.devices.arming.data.entity.DisarmGuardOnPlaceResponseSuccessAction
import ru.zenriria.repo.common.IMapperJsonResponse
import ru.zenriria.repo.http.ApiResponse

class DisarmGuardOnPlaceMapper(
    override val gson: Gson
) : IMapperJsonResponse<ApiResponse, DisarmGuardOnPlaceResponse> {
    companion object {
        private const val ERROR_TEXT_DEFAULT = "Произошла техническая ошибка"
    }


    /**
     * If data is null, an error action with the default text is passed on, and its toString() is
     * parsed like any server payload.
     */
    override fun map(value: ApiResponse): DisarmGuardOnPlaceResponse =
        if (value.code == DisarmGuardOnPlaceResponse.Code.DisarmGuardOnPlaceResponseSuccessAction.code) DisarmGuardOnPlaceResponseSuccessAction
        else mapError(
            value.data ?: DisarmGuardOnPlaceResponseErrorAction(ERROR_TEXT_DEFAULT)
        )

    // Falls back to the default error text when the payload can't be parsed
    private fun mapError(data: Any): DisarmGuardOnPlaceResponseErrorAction {
        // A parse exception falls back to an action holding text equal to ERROR_TEXT_DEFAULT. Only
        // a null result from fromJson, as for empty input, leaves action null.
        val action = runCatching { gson.fromJson(data.toString(), DisarmGuardOnPlaceResponseErrorAction::class.java) }
            .getOrDefault(DisarmGuardOnPlaceResponseErrorAction("Произошла техническая ошибка"))
        // The result is always a fresh error action. The elvis operator fills in the default when
        // Gson left errorMessage null or produced no object.
        return DisarmGuardOnPlaceResponseErrorAction(action?.errorMessage ?: ERROR_TEXT_DEFAULT)
    }
}
