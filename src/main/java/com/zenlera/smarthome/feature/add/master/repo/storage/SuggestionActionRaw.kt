package com.zenlera.smarthome.feature.add.master.repo.storage

import unnamed.Json
import unnamed.JsonClass

/**
 * Both fields are required, so a null or missing one fails parsing.
 */
@JsonClass(generateAdapter = true)
data class SuggestionActionRaw(
    @Json(name = "type") val type: String,
    @Json(name = "labelText") val labelText: String
)
