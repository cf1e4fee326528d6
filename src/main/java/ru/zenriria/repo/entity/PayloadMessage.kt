/*
 * Gson maps the JSON field eventTypeName onto the type property here.
 */
package ru.zenriria.repo.entity

import com.google.gson.annotations.SerializedName

data class PayloadMessage(
    @SerializedName("eventTypeName")
    val type: String
)
