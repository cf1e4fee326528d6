package com.zenlera.smarthome.feature.videoplayer.data.network.entity

import unnamed.Json
import unnamed.JsonClass

/**
 * The URL string is required; an empty string still passes.
 */
@JsonClass(generateAdapter = true)
data class VideoStreamUrlRaw(
    @Json(name = "URL")
    val url: String
)
