package com.zenlera.smarthome.core.preferences.updateapp.data.entity

import com.squareup.moshi.JsonClass

/**
 * One store the update can be taken from.
 */
@JsonClass(generateAdapter = true)
data class MarketsInfoRaw(
    val name: String,
    val url: String,
)
