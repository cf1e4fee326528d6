/*
 * Turns a raw ApiResponse from the arm request into either the success singleton or an error
 * action with a message. Any code other than the success code is treated as an error. The payload
 * is read back with Gson, and its errorMessage is used, with a fixed default text as the fallback.
 */
package ru.zenriria.devices.arming.data.mappers

import com.google.gson.Gson

import ru.zenriria.devices.arming.data.entity.ArmGuardOnPlaceResponse
import ru.zenriria.devices.arming.data.entity.ArmGuardOnPlaceResponseErrorAction
import ru.zenriria.devices.arming.data.entity.ArmGuardOnPlaceResponseSuccessAction
import ru.zenriria.repo.common.IMapperJsonResponse
import ru.zenriria.repo.http.ApiResponse

class ArmGuardOnPlaceMapper(
    override val gson: Gson
) : IMapperJsonResponse<ApiResponse, ArmGuardOnPlaceResponse> {
    companion object {
        private const val ERROR_TEXT_DEFAULT = "Произошла техническая ошибка"
    }


    /**
     * When data is null, a default error action stands in for the payload, and mapError parses its
     * toString() the same way as it parses a server payload.
     */
    override fun map(value: ApiResponse): ArmGuardOnPlaceResponse =
        if (value.code == ArmGuardOnPlaceResponse.Code.ArmGuardOnPlaceResponseSuccessAction.code) ArmGuardOnPlaceResponseSuccessAction
        else mapError(
            value.data ?: ArmGuardOnPlaceResponseErrorAction(ERROR_TEXT_DEFAULT)
        )

    // Falls back to the default error text when the payload can't be parsed
    private fun mapError(data: Any): ArmGuardOnPlaceResponseErrorAction {
        // getOrNull turns any thrown parse failure into null, and fromJson also returns null for
        // empty input.
        val action = runCatching { gson.fromJson(data.toString(), ArmGuardOnPlaceResponseErrorAction::class.java) }
            .getOrNull()
        // Gson can leave errorMessage null despite Kotlin typing, so the elvis operator covers a
        // missing object and a missing field alike.
        return ArmGuardOnPlaceResponseErrorAction(action?.errorMessage ?: ERROR_TEXT_DEFAULT)
    }
}
