/*
 * Moshi-parsed suggestion with a required title and icon URL and an optional description and
 * action.
 */
package com.zenlera.smarthome.feature.add.master.repo.addCameraProcess

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing titleText or iconUrl makes the generated adapter fail.
 */
@JsonClass(generateAdapter = true)
data class SuggestionRaw(
    @Json(name = "titleText") val titleText: String,
    @Json(name = "descriptionText") val descriptionText: String?,
    @Json(name = "iconUrl") val iconUrl: String,
    @Json(name = "action") val action: SuggestionActionRaw?,
)
