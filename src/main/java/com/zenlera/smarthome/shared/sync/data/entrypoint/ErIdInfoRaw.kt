/*
 * Holds a nullable url and clientId, plus showInWebView, which defaults to false.
 */
package com.zenlera.smarthome.shared.sync.data.entrypoint

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ErIdInfoRaw(
    val url: String?,
    val clientId: String?,
    val showInWebView: Boolean = false,
)
