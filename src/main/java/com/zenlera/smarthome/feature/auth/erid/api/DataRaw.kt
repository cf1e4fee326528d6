/*
 * Pairs an AvailableOperationRaw with a list of AddressRaw for JSON binding through Moshi.
 */
package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataRaw(
    val availableOperation: AvailableOperationRaw,
    val addresses: List<AddressRaw>
)
