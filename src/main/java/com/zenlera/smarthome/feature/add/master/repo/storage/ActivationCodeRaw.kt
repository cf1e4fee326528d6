/*
 * Pairs an activation code with its type; both JSON keys are required and non-null.
 */
package com.zenlera.smarthome.feature.add.master.repo.storage

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ActivationCodeRaw(
    @Json(name = "activationCode")
    val activationCode: String,

    @Json(name = "type")
    val type: String,
)
