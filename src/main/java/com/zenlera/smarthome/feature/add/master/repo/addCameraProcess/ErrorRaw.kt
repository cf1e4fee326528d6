/*
 * Holds an error with a code, title and description texts, an optional follow-up action and a
 * required list of suggestions, all mapped from JSON keys of the same names.
 */
package com.zenlera.smarthome.feature.add.master.repo.addCameraProcess

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorRaw(
    @Json(name = "errorCode")
    val errorCode: String,
    @Json(name = "titleText")
    val titleText: String,
    @Json(name = "descriptionText")
    val descriptionText: String,
    @Json(name = "action")
    val action: ActionRaw?,
    @Json(name = "suggestions")
    val suggestions: List<SuggestionRaw>
)
