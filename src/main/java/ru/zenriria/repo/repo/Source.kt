/*
 * Gson maps JSON objects with "type" and "id" fields onto this immutable pair.
 */
package ru.zenriria.repo.repo

import com.google.gson.annotations.SerializedName

data class Source(
    @SerializedName("type")
    val type: String,
    @SerializedName("id")
    val id: Int
)
