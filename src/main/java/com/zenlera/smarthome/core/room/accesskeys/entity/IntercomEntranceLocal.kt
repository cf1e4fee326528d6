/*
 * Holds an entrance's numeric id, its name and an optional state string.
 */
package com.zenlera.smarthome.core.room.accesskeys.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntercomEntranceLocal(
    val id: Long,
    val name: String,
    val state: String?
)
