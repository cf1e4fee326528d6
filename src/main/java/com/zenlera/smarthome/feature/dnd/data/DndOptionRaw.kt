/*
 * Moshi model of one do-not-disturb option. Each field maps to the JSON key of the same name, and
 * none may be null.
 */
package com.zenlera.smarthome.feature.dnd.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DndOptionRaw(
    @Json(name = "editable") val editable: Boolean,
    @Json(name = "hint") val hint: String,
    @Json(name = "name") val name: String,
    @Json(name = "status") val status: Boolean,
    @Json(name = "type") val type: String,
)
