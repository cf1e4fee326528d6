/*
 * Three required boolean flags, read from upper-case JSON keys such as SEARCH_ACCOUNT_IDS.
 */
package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableOperationRaw(
    @Json(name = "SEARCH_ACCOUNT_IDS") val searchAccountIds: Boolean,
    @Json(name = "ADD_ADDRESS") val addAddress: Boolean,
    @Json(name = "SHOW_ADDRESS_LIST") val showAddressList: Boolean
)
