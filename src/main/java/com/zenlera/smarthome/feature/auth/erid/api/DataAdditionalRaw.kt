/*
 * List of additional addresses, read from the singular JSON key address.
 */
package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataAdditionalRaw(
    @Json(name = "address") val addresses: List<AddressAdditionalRaw>
)
