/*
 * Groups an activation code, model and place ids, a tariff and a connection type into one JSON
 * object. Every field is required and non-null.
 */
package com.zenlera.smarthome.feature.add.master.repo.addCameraProcess

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCameraInfoRaw(
    @Json(name = "activationCode")
    val activationCode: ActivationCodeRaw,
    @Json(name = "modelId")
    val modelId: Long,
    @Json(name = "placeId")
    val placeId: Long,
    @Json(name = "tariff")
    val tariff: TariffRaw,
    @Json(name = "connectionType")
    val connectionType: String
)
