/*
 * Holds a qrcsid string, a camera model id and a TariffPlanPrivateCameraRaw; all three keys must
 * be present and non-null.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QrCameraAddRaw(
    @Json(name = "qrcsid") val qrcsid: String,
    @Json(name = "cameraModelId") val cameraModelId: Long,
    @Json(name = "cameraTariff") val cameraTariff: TariffPlanPrivateCameraRaw
)
