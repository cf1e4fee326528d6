/*
 * Carries a request id, the ordered list of states, a timeout in seconds and an error that may be
 * null.
 */
package com.zenlera.smarthome.feature.add.master.repo.addCameraProcess

import unnamed.lZ0
import unnamed.sZ0

@sZ0(generateAdapter = true)
data class ReAddStatusRaw(
    @param:lZ0(name = "requestId") val requestId: Long,
    @param:lZ0(name = "orderedStates") val orderedStates: List<StateRaw>,
    @param:lZ0(name = "timeoutInSec") val timeoutInSec: Long,
    @param:lZ0(name = "error") val error: ErrorRaw?
)
