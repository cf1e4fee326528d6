/*
 * Converts the ApiResponse of a connect-guarding request into the success singleton or an error
 * action. Any code other than the success code goes through mapError, which parses the payload's
 * string form with Gson to recover errorMessage. A missing payload or message ends in the default
 * text.
 */
package ru.zenriria.devices.arming.data.mappers

import com.google.gson.Gson

import ru.zenriria.devices.arming.data.entity.ConnectGuardOnPlaceErrorAction
import ru.zenriria.devices.arming.data.entity.ConnectGuardOnPlaceResponse
import ru.zenriria.devices.arming.data.entity.ConnectGuardOnPlaceSuccessAction
import ru.zenriria.repo.common.IMapperJsonResponse
import ru.zenriria.repo.http.ApiResponse

class ConnectGuardOnPlaceMapper(
    override val gson: Gson
) : IMapperJsonResponse<ApiResponse, ConnectGuardOnPlaceResponse> {
    companion object {
        private const val ERROR_TEXT_DEFAULT = "Произошла техническая ошибка"
    }


    /**
     * A null data field is replaced by an error action with the default text, and that object's
     * toString() is then parsed like a server payload.
     */
    override fun map(value: ApiResponse): ConnectGuardOnPlaceResponse =
        if (value.code == ConnectGuardOnPlaceResponse.Code.ConnectGuardOnPlaceSuccessAction.code) ConnectGuardOnPlaceSuccessAction
        else mapError(
            value.data ?: ConnectGuardOnPlaceErrorAction(ERROR_TEXT_DEFAULT)
        )

    // Falls back to the default error text when the payload can't be parsed
    private fun mapError(data: Any): ConnectGuardOnPlaceErrorAction {
        // A thrown parse failure yields an action that holds the same text as ERROR_TEXT_DEFAULT,
        // not null. action can still be null when fromJson returns null for empty input.
        val action = runCatching { gson.fromJson(data.toString(), ConnectGuardOnPlaceErrorAction::class.java) }
            .getOrDefault(ConnectGuardOnPlaceErrorAction("Произошла техническая ошибка"))
        // The elvis operator handles both a null action and a null errorMessage left by Gson.
        return ConnectGuardOnPlaceErrorAction(action?.errorMessage ?: ERROR_TEXT_DEFAULT)
    }
}
