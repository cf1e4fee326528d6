/*
 * Describes a camera model by a required numeric id and name, with an optional connectVariants
 * string.
 */
package com.zenlera.smarthome.feature.add.master.repo.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CameraModelRaw(
    @Json(name = "id")
    val id: Long,

    @Json(name = "name")
    val name: String,

    @Json(name = "connectVariants")
    val connectVariants: String?,
)
