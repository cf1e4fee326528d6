package com.zenlera.smarthome.feature.myhome.data.banner.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A text banner the service shows on the home screen of one place.
 */
@JsonClass(generateAdapter = true)
data class ServiceBannerRaw(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "message") val message: String,
)
