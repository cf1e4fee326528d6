/*
 * Holds the JSON object whose only key, sections, maps to a list of SectionRaw.
 */
package com.zenlera.smarthome.shared.sync.data.api.camera.neighbor.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionsRaw(
    @Json(name = "sections")
    val sections: List<SectionRaw>
)
