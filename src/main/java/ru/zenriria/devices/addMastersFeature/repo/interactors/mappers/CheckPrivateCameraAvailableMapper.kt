/*
 * Turns the ApiResponse from the private-camera availability check into a success or fail repo
 * action. The payload is parsed as PrivateCameraAvailableResponseData only when the response code
 * equals the success code. A wrong code, a parse exception or a null parse result all go through
 * mapError, which reads the payload as CheckPrivateCameraAvailableError and keeps only its
 * errorMessage.
 */
package ru.zenriria.devices.addMastersFeature.repo.interactors.mappers

import com.google.gson.Gson
import ru.zenriria.devices.addMastersFeature.repo.entity.CheckPrivateCameraAvailableError
import ru.zenriria.devices.addMastersFeature.repo.entity.PrivateCameraAvailableRepoFailAction
import ru.zenriria.devices.addMastersFeature.repo.entity.PrivateCameraAvailableRepoResponse
import ru.zenriria.devices.addMastersFeature.repo.entity.PrivateCameraAvailableRepoSuccessAction
import ru.zenriria.devices.addMastersFeature.repo.entity.PrivateCameraAvailableResponseData
import ru.zenriria.repo.common.IMapperJsonResponse
import ru.zenriria.repo.http.ApiResponse

class CheckPrivateCameraAvailableMapper(override val gson: Gson) : IMapperJsonResponse<ApiResponse, PrivateCameraAvailableRepoResponse> {
    companion object {
        private const val ERROR_TEXT_DEFAULT = "Произошла техническая ошибка"
    }
    override fun map(value: ApiResponse): PrivateCameraAvailableRepoResponse =
        if (value.code == PrivateCameraAvailableRepoResponse.Code.PrivateCameraAvailableSuccessAction.code) {
            runCatching {
                gson.fromJson(
                    value.data.toString(),
                    PrivateCameraAvailableResponseData::class.java
                )
            }.getOrNull()?.let {
                PrivateCameraAvailableRepoSuccessAction(it.data)
            } ?: mapError(
                value.data ?: CheckPrivateCameraAvailableError(ERROR_TEXT_DEFAULT)
            )
        } else
            mapError(value.data ?: CheckPrivateCameraAvailableError(ERROR_TEXT_DEFAULT))

    // если ответ не разбирается, возвращаем текст ошибки по умолчанию
    private fun mapError(data: Any?): PrivateCameraAvailableRepoFailAction =
        runCatching {
            // When the payload was null, the caller passes a CheckPrivateCameraAvailableError
            // holding the default text, and that object's toString form is what gets parsed here;
            // any parse exception falls back to the default text.
            gson.fromJson<CheckPrivateCameraAvailableError>(
                data.toString(), CheckPrivateCameraAvailableError::class.java
            )
        }
            .getOrDefault(CheckPrivateCameraAvailableError(ERROR_TEXT_DEFAULT))
            .let {
                PrivateCameraAvailableRepoFailAction(it.errorMessage)
            }
}
