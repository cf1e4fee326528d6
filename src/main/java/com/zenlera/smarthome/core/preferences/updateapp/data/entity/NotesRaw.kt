/*
 * Wraps exactly one required ReleaseNotesRaw under the property note.
 */
package com.zenlera.smarthome.core.preferences.updateapp.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NotesRaw(val note: ReleaseNotesRaw)
