/*
 * Holds one bank entry read from JSON: a package name and a schema string, both required and
 * non-null.
 */
package com.zenlera.smarthome.feature.payment.replenishbalance.data.entity

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
internal data class BankInfoRaw(
    @Json(name = "packageName")
    val packageName: String,
    @Json(name = "schema")
    val schema: String,
)
