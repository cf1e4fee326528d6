/*
 * Wraps a list of Agreement records together with one overall validity flag, and both are required
 * in the JSON.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckAgreementResponse(
    @Json(name = "validAgreements")val validAgreements: List<Agreement>,
    @Json(name = "validAgreement")val validAgreement: Boolean
)
