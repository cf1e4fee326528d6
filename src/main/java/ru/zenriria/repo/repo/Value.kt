/*
 * Gson maps JSON objects with a "type" string and an untyped "value" onto this pair.
 */
package ru.zenriria.repo.repo

import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: Any
)
