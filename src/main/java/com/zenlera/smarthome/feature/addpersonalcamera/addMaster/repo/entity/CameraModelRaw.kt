/*
 * Mirrors a camera model JSON object with every field nullable, so absent or null keys produce
 * null instead of failing, and capabilities stay plain strings.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CameraModelRaw(
        @Json(name = "modelId")
        val modelId: Long?,
        @Json(name = "modelName")
        val modelName: String?,
        @Json(name = "marketUrl")
        val marketUrl: String?,
        @Json(name = "imageUrl")
        val imageUrl: String?,
        @Json(name = "capabilities")
        val capabilities: List<String>?
)
