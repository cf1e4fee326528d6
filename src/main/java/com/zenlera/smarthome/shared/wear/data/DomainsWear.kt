/*
 * Carries three domain strings and a Long expiredAt, all required, as WearData.
 */
package com.zenlera.smarthome.shared.wear.data

import com.squareup.moshi.JsonClass
import unnamed.WearData

@JsonClass(generateAdapter = true)
public data class DomainsWear(
    val apiDomain: String,
    val stompDomain: String,
    val genesysDomain: String,
    val expiredAt: Long,
) : WearData
