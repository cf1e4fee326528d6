/*
 * Holds one release note's type and description, both required non-null strings.
 */
package com.zenlera.smarthome.core.preferences.updateapp.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ReleaseNotesRaw(val type: String, val description: String)
