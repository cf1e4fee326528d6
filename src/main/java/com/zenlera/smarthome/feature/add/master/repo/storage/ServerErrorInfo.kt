/*
 * Groups a required title and description text, an optional ActionRaw action and a required list
 * of SuggestionRaw entries, each read from the JSON key of the same name.
 */
package com.zenlera.smarthome.feature.add.master.repo.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerErrorInfo(
    @Json(name = "titleText")
    val titleText: String,

    @Json(name = "descriptionText")
    val descriptionText: String,

    @Json(name = "action")
    val action: ActionRaw?,

    @Json(name = "suggestions")
    val suggestions: List<SuggestionRaw>,
)
