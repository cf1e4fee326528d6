/*
 * Moshi model of a house issue report: three required strings and a required Long placeId, each
 * under its own JSON key.
 */
package com.zenlera.smarthome.feature.reportissue.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HouseIssueReportRaw(
    @Json(name = "phone") val phone: String,
    @Json(name = "fio") val fio: String,
    @Json(name = "message") val message: String,
    @Json(name = "placeId") val placeId: Long,
)
