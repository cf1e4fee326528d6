/*
 * Wraps an optional PrivateCamera under the JSON key data; an absent or null value gives null.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivateCameraData(
    @Json(name = "data")
    val data: PrivateCamera?
)
