package com.zenlera.smarthome.core.preferences.updateapp.data.entity

import com.squareup.moshi.JsonClass

/**
 * The update banner of the entrypoint. Every field may be absent and reads as null.
 */
@JsonClass(generateAdapter = true)
data class UpdateAppInfoRaw(
    val markets: List<MarketsInfoRaw>?,
    val type: String?,
    val details: String?,
)
