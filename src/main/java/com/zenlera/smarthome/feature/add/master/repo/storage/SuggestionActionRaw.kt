/*
 * A required type string and label text, mapped to JSON keys of the same names.
 */
package com.zenlera.smarthome.feature.add.master.repo.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestionActionRaw(
    @Json(name = "type") val type: String,
    @Json(name = "labelText") val labelText: String
)
