/*
 * One address entry parsed from JSON, with the contractNumber key stored as accountId, plus
 * address text and products.
 */
package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressAdditionalRaw(
    val operatorId: Long,
    @Json(name = "contractNumber") val accountId: String,
    val address: String,
    val products: List<ProductRaw>
)
