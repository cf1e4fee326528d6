/*
 * Holds one action read from JSON: a required type and labelText, and a delay that may be absent
 * or null.
 */
package com.zenlera.smarthome.feature.add.master.repo.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionRaw(
    @Json(name = "type")
    val type: String,

    @Json(name = "labelText")
    val labelText: String,

    @Json(name = "delay")
    val delay: Long?,
)
