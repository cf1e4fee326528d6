/*
 * Request body carrying the single required name for a rename.
 */
package com.zenlera.smarthome.feature.accesskeys.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenameBodyRaw(
    val name: String,
)
