/*
 * A single request record read from JSON. Every field is a nullable String, so missing or null
 * keys give null instead of an error.
 */
package com.zenlera.smarthome.feature.managementcompany.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestRaw(
    @Json(name = "status")
    val status: String?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "createdAt")
    val createdAt: String?,
    @Json(name = "text")
    val text: String?,
    @Json(name = "phone")
    val phone: String?
)
