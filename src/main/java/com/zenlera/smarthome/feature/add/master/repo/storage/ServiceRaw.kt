/*
 * Numeric id and name, both required, bound to JSON keys of the same names.
 */
package com.zenlera.smarthome.feature.add.master.repo.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceRaw(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String
)
