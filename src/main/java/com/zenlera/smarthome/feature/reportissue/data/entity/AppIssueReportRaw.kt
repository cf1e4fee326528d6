/*
 * Moshi model of an app issue report with six required strings; message travels under the JSON key
 * description, the others under their own names.
 */
package com.zenlera.smarthome.feature.reportissue.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppIssueReportRaw(
    @Json(name = "city") val city: String,
    @Json(name = "address") val address: String,
    @Json(name = "phone") val phone: String,
    @Json(name = "email") val email: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") val message: String,
)
