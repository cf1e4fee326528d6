/*
 * Turns the ApiResponse from the add-private-camera request into either a success action carrying
 * the parsed camera data or a fail action carrying an error message. Only the success code leads
 * to parsing the payload as PrivateCameraData. Every other path, including a payload Gson cannot
 * read, ends in mapError, which falls back to ERROR_TEXT_DEFAULT.
 */
package ru.zenriria.devices.addMastersFeature.repo.interactors.mappers

import com.google.gson.Gson
import ru.zenriria.devices.addMastersFeature.repo.entity.AddPrivateCameraError
import ru.zenriria.devices.addMastersFeature.repo.entity.AddPrivateCameraFailAction
import ru.zenriria.devices.addMastersFeature.repo.entity.AddPrivateCameraResponse
import ru.zenriria.devices.addMastersFeature.repo.entity.AddPrivateCameraSuccessAction
import ru.zenriria.devices.addMastersFeature.repo.entity.PrivateCameraData
import ru.zenriria.repo.common.IMapperJsonResponse
import ru.zenriria.repo.http.ApiResponse

class AddPrivateCameraMapper(override val gson: Gson) : IMapperJsonResponse<ApiResponse, AddPrivateCameraResponse> {
    companion object {
        private const val ERROR_TEXT_DEFAULT = "Произошла техническая ошибка"
    }

    override fun map(value: ApiResponse): AddPrivateCameraResponse =
        if (value.code == AddPrivateCameraResponse.Code.AddPrivateCameraSuccessAction.code)
            /**
             * The payload is turned back into text with toString and parsed again; a Gson
             * exception and a null result both route to mapError.
             */
            runCatching {
                gson.fromJson(
                    value.data.toString(),
                    PrivateCameraData::class.java
                )
            }.getOrNull()?.let {
                AddPrivateCameraSuccessAction(it.data)
            } ?: mapError(value.data ?: AddPrivateCameraError(ERROR_TEXT_DEFAULT))
        else
            mapError(value.data ?: AddPrivateCameraError(ERROR_TEXT_DEFAULT))

    // если ответ не разбирается, возвращаем текст ошибки по умолчанию
    private fun mapError(data: Any?): AddPrivateCameraFailAction =
        runCatching {
            // Only exceptions thrown while parsing are caught here; they produce an error object
            // holding ERROR_TEXT_DEFAULT.
            gson.fromJson<AddPrivateCameraError>(
                data.toString(), AddPrivateCameraError::class.java
            )
        }
            .getOrDefault(AddPrivateCameraError(ERROR_TEXT_DEFAULT))
            .let {
                AddPrivateCameraFailAction(it.errorMessage)
            }
}
