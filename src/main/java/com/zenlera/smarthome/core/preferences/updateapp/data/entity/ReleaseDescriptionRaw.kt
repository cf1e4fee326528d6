/*
 * Holds an optional release name and an optional list of NotesRaw.
 */
package com.zenlera.smarthome.core.preferences.updateapp.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ReleaseDescriptionRaw(val name: String?, val releaseNotes: List<NotesRaw>?)
