/*
 * Moshi-parsed result of an agreement check: a validity flag and the list of valid agreements.
 */
package com.zenlera.smarthome.feature.add.master.repo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckAgreementResponse(
    @Json(name = "validAgreements") val validAgreements: List<Agreement>,
    @Json(name = "validAgreement") val validAgreement: Boolean
)
