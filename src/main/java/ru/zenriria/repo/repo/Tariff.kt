/*
 * A tariff as Gson reads it; the price stays a String, and any field may be null when absent.
 */
package ru.zenriria.repo.repo

import com.google.gson.annotations.SerializedName

data class Tariff(
    @SerializedName("id")
    val id: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("info")
    val info: String?
)
