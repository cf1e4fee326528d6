/*
 * Carries the app version code, app id, version string and platform, all required.
 */
package com.zenlera.smarthome.shared.sync.data.api.stories

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunicationsRequestParamsRaw(
    val appVersionCode: Int,
    val appId: Int,
    val appVersion: String,
    val platform: String,
)
