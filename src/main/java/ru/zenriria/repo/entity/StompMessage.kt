/*
 * Gson serializes this envelope; type defaults to AccessControlActivationEvent, payload holds any
 * object.
 */
package ru.zenriria.repo.entity

import com.google.gson.annotations.SerializedName

data class StompMessage(
    @SerializedName("type")
    val type: String = "AccessControlActivationEvent",
    @SerializedName("payload")
    val payload: Any
)
