/*
 * Moshi-parsed device model with its ID, name, image URL and capability strings; every field is
 * required.
 */
package com.zenlera.smarthome.feature.add.master.repo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModelRaw(
    @Json(name = "modelId") val modelId: Long,
    @Json(name = "modelName") val modelName: String,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "capabilities") val capabilities: List<String>
)
