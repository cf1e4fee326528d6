/*
 * Holds one state entry as three required strings: state, visibleStateName and status.
 */
package com.zenlera.smarthome.feature.add.master.repo.addCameraProcess

import unnamed.lZ0
import unnamed.sZ0

@sZ0(generateAdapter = true)
data class StateRaw(
    @param:lZ0(name = "state") val state: String,
    @param:lZ0(name = "visibleStateName") val visibleStateName: String,
    @param:lZ0(name = "status") val status: String
)
