/*
 * Carries a snapshot's source URL and optional image payload to the watch.
 */
package com.zenlera.smarthome.shared.wear.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SnapShotResultWear(
    val url: String,
    val bitmap: String?
) : WearMessage
