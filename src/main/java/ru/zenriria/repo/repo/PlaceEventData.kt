/*
 * Gson model of one event at a place, holding its type name, timestamp, message and source, plus
 * an optional id, value and actions.
 */
package ru.zenriria.repo.repo

import com.google.gson.annotations.SerializedName

/**
 * uniqueValue is read from the JSON key "value", and actions is untyped, so its elements stay in
 * Gson's generic form.
 */
data class PlaceEventData(
    @SerializedName("id")
    val id: String?,
    @SerializedName("placeId")
    val placeId: Int,
    @SerializedName("eventTypeName")
    val eventTypeName: String,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("message")
    val message: String,
    @SerializedName("source")
    val source: Source,
    @SerializedName("value")
    val uniqueValue: Value?,
    @SerializedName("actions")
    val actions: List<Any>?
)
