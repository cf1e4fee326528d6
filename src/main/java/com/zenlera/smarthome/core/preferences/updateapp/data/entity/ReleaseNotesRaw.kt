package com.zenlera.smarthome.core.preferences.updateapp.data.entity

import unnamed.x46

/**
 * type and description are both required and never null.
 */
@x46(generateAdapter = true)
internal data class ReleaseNotesRaw(val type: String, val description: String)
