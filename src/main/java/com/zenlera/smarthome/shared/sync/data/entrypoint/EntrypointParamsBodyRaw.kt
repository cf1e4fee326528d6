/*
 * Describes the app build, installation and device as one JSON object. Every field is required
 * except pushToken and macAddress, which may be null.
 */
package com.zenlera.smarthome.shared.sync.data.entrypoint

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EntrypointParamsBodyRaw(
    @Json(name = "appVersionCode") val appVersionCode: Int,
    @Json(name = "installationId") val installationId: String,
    @Json(name = "appId") val appId: Int,
    @Json(name = "appVersion") val appVersion: String,
    @Json(name = "platform") val platform: String,
    @Json(name = "pushToken") val pushToken: String?,
    @Json(name = "isDevelop") val isDevelop: Boolean,
    @Json(name = "deviceManufacturer") val deviceManufacturer: String,
    @Json(name = "deviceModelName") val deviceModelName: String,
    @Json(name = "osVersion") val osVersion: String,
    @Json(name = "deviceId") val deviceId: String,
    @Json(name = "macAddress") val macAddress: String?
)
