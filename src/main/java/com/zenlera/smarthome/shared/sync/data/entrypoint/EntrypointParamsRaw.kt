/*
 * Top-level parameters: UPDATE_BANNER maps to app update info and MOBILE_URL to a DomainsRaw, and
 * either may be absent or null.
 */
package com.zenlera.smarthome.shared.sync.data.entrypoint

import com.zenlera.smarthome.core.preferences.updateapp.data.entity.UpdateAppInfoRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EntrypointParamsRaw(
    @Json(name = "UPDATE_BANNER") val updateAppInfo: UpdateAppInfoRaw?,
    @Json(name = "MOBILE_URL") val mobileUrl: DomainsRaw?
)
