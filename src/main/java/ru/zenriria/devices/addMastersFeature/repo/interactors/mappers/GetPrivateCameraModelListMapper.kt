/*
 * Turns the ApiResponse for the camera model list into either a success action with usable
 * CameraModel entries or a fail action. The success path parses the raw list and filters out
 * incomplete models. Each model's capability values are parsed into CameraCapabilities. An empty
 * result after filtering counts as failure, so the caller never receives a success action with an
 * empty list.
 */
package ru.zenriria.devices.addMastersFeature.repo.interactors.mappers

import com.google.gson.Gson
import ru.zenriria.devices.addMastersFeature.repo.entity.CameraCapabilities
import ru.zenriria.devices.addMastersFeature.repo.entity.CameraModel
import ru.zenriria.devices.addMastersFeature.repo.entity.CameraModelRaw
import ru.zenriria.devices.addMastersFeature.repo.entity.PrivateCameraModelListFailAction
import ru.zenriria.devices.addMastersFeature.repo.entity.PrivateCameraModelListRaw
import ru.zenriria.devices.addMastersFeature.repo.entity.PrivateCameraModelListResponse
import ru.zenriria.devices.addMastersFeature.repo.entity.PrivateCameraModelListSuccessAction
import ru.zenriria.repo.common.IMapperJsonResponse
import ru.zenriria.repo.http.ApiResponse

class GetPrivateCameraModelListMapper(override val gson: Gson) : IMapperJsonResponse<ApiResponse, PrivateCameraModelListResponse> {
    companion object {
        private const val ERROR_TEXT_DEFAULT =
            "Произошла техническая ошибка. Нет доступных камер к добавлению."
    }

    override fun map(value: ApiResponse): PrivateCameraModelListResponse {
        // A success code is not enough: the payload must parse, and at least one model must
        // survive convertRawData.
        return if (value.code == PrivateCameraModelListResponse.Code.PrivateCameraModelListSuccessAction.code) {
            runCatching {
                gson.fromJson(
                    value.data.toString(), PrivateCameraModelListRaw::class.java
                )
            }
                .getOrDefault(
                    PrivateCameraModelListRaw(emptyList())
                )
                .let { convertRawData(data = it.data) }
                .let {
                    // Example: three raw models with two missing imageUrl give a one-item success,
                    // while three incomplete models give a fail action built from the same
                    // payload.
                    if (it.isNotEmpty())
                        PrivateCameraModelListSuccessAction(it)
                    else
                        mapError(value.data?.toString())
                }
        } else {
            mapError(value.data?.toString())
        }
    }

    // если ответ не разбирается, возвращаем текст ошибки по умолчанию
    private fun mapError(data: String?): PrivateCameraModelListFailAction {
        // A null payload skips parsing and returns the default text directly; otherwise the whole
        // payload is read as the fail action itself, with the default on any exception.
        return if (data == null) {
            PrivateCameraModelListFailAction(ERROR_TEXT_DEFAULT)
        } else {
            runCatching {
                gson.fromJson(data, PrivateCameraModelListFailAction::class.java)
            }
                .getOrDefault(
                    PrivateCameraModelListFailAction(ERROR_TEXT_DEFAULT)
                )
        }
    }

    private fun convertRawData(data: List<CameraModelRaw>): List<CameraModel> {
        // modelId, modelName and imageUrl are required, while marketUrl may be null and is passed
        // through; incomplete entries are dropped without being reported.
        return data
            .mapNotNull { raw ->
                if (raw.modelId != null && raw.modelName != null && raw.imageUrl != null) {
                    CameraModel(
                        modelId = raw.modelId.toLong(),
                        modelName = raw.modelName,
                        marketUrl = raw.marketUrl,
                        imageUrl = raw.imageUrl,
                        capabilities = processingCameraCapabilities(raw.capabilities)
                    )
                } else {
                    // если чего-то не хватает, то не разбираемся даже
                    null
                }
            }
    }


    private fun processingCameraCapabilities(capabilities: Set<Any>?): Set<CameraCapabilities> {
        // A linked set keeps the incoming order and removes repeats; a null capability set gives
        // an empty set.
        return linkedSetOf<CameraCapabilities>().apply {
            capabilities?.forEach { element ->
                runCatching {
                    // Each element is parsed on its own, so one bad element does not discard the
                    // others; unreadable or null results become UNKNOWN, and several of them
                    // collapse into a single UNKNOWN entry.
                    gson.fromJson(
                        element.toString(),
                        CameraCapabilities::class.java
                    )
                }
                    .getOrNull()
                    .let {
                        if (it != null)
                            add(it)
                        else
                            add(CameraCapabilities.UNKNOWN)
                    }
            }
        }
    }
}
