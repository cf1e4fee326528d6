/*
 * Describes one intercom entrance of a key; id and name are required, and status may be null.
 */
package com.zenlera.smarthome.shared.sync.data.api.accesskeys

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class IntercomEntranceRaw(
    val id: Long,
    val name: String,
    val status: String?
)
