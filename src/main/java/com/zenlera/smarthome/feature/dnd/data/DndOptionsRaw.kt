/*
 * Moshi wrapper that exposes the do_not_disturb array as result.
 */
package com.zenlera.smarthome.feature.dnd.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DndOptionsRaw(
    @Json(name = "do_not_disturb") val result: List<DndOptionRaw>,
)
