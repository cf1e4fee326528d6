package com.zenlera.smarthome.core.preferences.updateapp.data.entity

import unnamed.x46

/**
 * note is required; a null or missing note fails parsing.
 */
@x46(generateAdapter = true)
internal data class NotesRaw(val note: ReleaseNotesRaw)
