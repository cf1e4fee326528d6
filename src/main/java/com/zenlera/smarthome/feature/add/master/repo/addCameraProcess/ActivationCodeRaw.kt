package com.zenlera.smarthome.feature.add.master.repo.addCameraProcess

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are optional, so an empty object decodes with both null.
 */
@JsonClass(generateAdapter = true)
data class ActivationCodeRaw(
    @Json(name = "macOrSerial")
    val macOrSerial: String?,
    @Json(name = "qrcsid")
    val qrcsid: String?
)
