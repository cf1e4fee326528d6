/*
 * Holds a type and a label text, both required strings under those JSON names.
 */
package com.zenlera.smarthome.feature.add.master.repo.addCameraProcess

import unnamed.lZ0
import unnamed.sZ0

@sZ0(generateAdapter = true)
data class SuggestionActionRaw(
    @param:lZ0(name = "type") val type: String,
    @param:lZ0(name = "labelText") val labelText: String,
)
