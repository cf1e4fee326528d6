/*
 * Gson model of one measurement, with its time, id and value all kept as strings.
 */
package ru.zenriria.repo.repo

import com.google.gson.annotations.SerializedName

data class MeasureData(
    @SerializedName("measuringTime")
    val measuringTime: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("value")
    val value: String
)
