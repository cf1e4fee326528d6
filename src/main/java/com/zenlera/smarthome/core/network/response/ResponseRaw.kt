package com.zenlera.smarthome.core.network.response

import com.squareup.moshi.JsonClass

/**
 * The envelope the backend wraps every payload in.
 */
@JsonClass(generateAdapter = true)
data class ResponseRaw<T>(
    val data: T,
)
