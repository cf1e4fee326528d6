/*
 * Describes an address by region, street and house ids plus an apartment string.
 */
package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewAddressRaw(
    val regionId: Long,
    val streetId: Long,
    val houseId: Long,
    val apt: String
)
