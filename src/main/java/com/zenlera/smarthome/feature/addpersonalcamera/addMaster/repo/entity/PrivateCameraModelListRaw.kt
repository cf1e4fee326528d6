/*
 * Wraps the camera model list found under the JSON key "data", which is required and cannot be
 * null.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivateCameraModelListRaw(@Json(name = "data") val data: List<CameraModelRaw>)
