/*
 * Holds the two optional entries of an auth provider object.
 */
package com.zenlera.smarthome.shared.sync.data.entrypoint

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AuthProviderRaw(
    val erid: ErIdInfoRaw?,
    val myhome: Any?,
)
