/*
 * Carries a required error code and error type, plus ServerErrorInfo details that may be absent or
 * null in the JSON.
 */
package com.zenlera.smarthome.feature.add.master.repo.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddErrorInfoRaw(
    @Json(name = "errorCode")
    val errorCode: String,

    @Json(name = "errorType")
    val errorType: String,

    @Json(name = "serverErrorInfo")
    val serverErrorInfo: ServerErrorInfo?,
)
