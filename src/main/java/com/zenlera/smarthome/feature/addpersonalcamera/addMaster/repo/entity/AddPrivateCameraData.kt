/*
 * Carries an activation code, a camera model id and a tariff as one JSON object whose keys match
 * the property names; none may be null.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPrivateCameraData(
    @Json(name = "activationCode") val activationCode: String,
    @Json(name = "cameraModelId") val cameraModelId: Long,
    @Json(name = "cameraTariff") val cameraTariff: TariffPlanPrivateCamera
)
