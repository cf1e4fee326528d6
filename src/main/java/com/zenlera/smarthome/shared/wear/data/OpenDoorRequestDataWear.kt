package com.zenlera.smarthome.shared.wear.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.WearData

/**
 * The watch's request to open the door of the access device with this local id ("id" in JSON).
 */
@JsonClass(generateAdapter = true)
data class OpenDoorRequestDataWear(
    @Json(name = "id")
    val localId: Long,
) : WearData
