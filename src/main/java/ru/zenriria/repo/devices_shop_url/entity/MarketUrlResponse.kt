/*
 * Holds the shop URL that Gson reads from the JSON "data" field.
 */
package ru.zenriria.repo.devices_shop_url.entity

import com.google.gson.annotations.SerializedName

data class MarketUrlResponse(
    @SerializedName("data")
    val url: String = ""
)
