/*
 * Holds the values mapped from the JSON keys backend, genesys, stomp and expiredAt; all are
 * nullable, so a missing key leaves null.
 */
package com.zenlera.smarthome.shared.sync.data.entrypoint

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class MobileUrlRaw(
    @Json(name = "backend")
    val backendDomain: String?,
    @Json(name = "genesys")
    val genesysDomain: String?,
    @Json(name = "stomp")
    val stompDomain: String?,
    @Json(name = "expiredAt")
    val expiredAt: Long?,
)
