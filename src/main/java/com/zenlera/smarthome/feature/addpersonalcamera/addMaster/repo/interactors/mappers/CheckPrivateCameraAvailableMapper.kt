/*
 * Declares a Moshi-serializable record, nested in an otherwise empty class, holding a nullable
 * model id and a nullable model name.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.interactors.mappers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class CheckPrivateCameraAvailableMapper {

    @JsonClass(generateAdapter = true)
    data class PrivateCameraAvailableRawData(
        @Json(name = "modelId") val modelId: Long?,
        @Json(name = "modelName") val modelName: String?
    )
}
