/*
 * Holds a creation id, an ordered list of states, a timeout in seconds and an optional error. Only
 * error may be absent or null.
 */
package com.zenlera.smarthome.feature.add.master.repo.addCameraProcess

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddStatusRaw(
    @Json(name = "creationId")
    val creationId: Long,
    @Json(name = "orderedStates")
    val orderedStates: List<StateRaw>,
    @Json(name = "timeoutInSec")
    val timeoutInSec: Long,
    @Json(name = "error")
    val error: ErrorRaw?
)
