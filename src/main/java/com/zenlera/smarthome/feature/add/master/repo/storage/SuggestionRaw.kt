/*
 * One suggestion: titleText and iconUrl are required strings, while descriptionText and the nested
 * SuggestionActionRaw action may be null.
 */
package com.zenlera.smarthome.feature.add.master.repo.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestionRaw(
    @Json(name = "titleText") val titleText: String,
    @Json(name = "descriptionText") val descriptionText: String?,
    @Json(name = "iconUrl") val iconUrl: String,
    @Json(name = "action") val action: SuggestionActionRaw?
)
