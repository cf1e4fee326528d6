/*
 * Holds a nested MobileUrlRaw under the key domain and a string under the key policy; both are
 * optional.
 */
package com.zenlera.smarthome.shared.sync.data.entrypoint

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DomainsRaw(
    @Json(name = "domain") val domain: MobileUrlRaw?,
    @Json(name = "policy") val policyUrl: String?
)
