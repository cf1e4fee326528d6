/*
 * Holds a key's binding source and state; JSON names the state field "status", and both may be
 * null.
 */
package com.zenlera.smarthome.shared.sync.data.api.accesskeys

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AccessKeyBindStatusRaw(
    val sourceBinding: String?,
    @Json(name = "status")
    val state: AccessKeyStateRaw?
)
