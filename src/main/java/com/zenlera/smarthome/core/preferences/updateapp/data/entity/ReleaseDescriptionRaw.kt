package com.zenlera.smarthome.core.preferences.updateapp.data.entity

import unnamed.x46

/**
 * Both fields may be null or absent; either case reads as null.
 */
@x46(generateAdapter = true)
internal data class ReleaseDescriptionRaw(val name: String?, val releaseNotes: List<NotesRaw>?)
