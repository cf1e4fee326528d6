/*
 * Holds an access key's status code, which may be absent or null.
 */
package com.zenlera.smarthome.shared.sync.data.api.accesskeys

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AccessKeyStateRaw(
    val statusCode: String?,
)
