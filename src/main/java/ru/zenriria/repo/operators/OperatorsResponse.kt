/*
 * Gson wrapper whose JSON "data" array becomes the operators list.
 */
package ru.zenriria.repo.operators

import com.google.gson.annotations.SerializedName

data class OperatorsResponse(
    @SerializedName("data")
    val operators: List<Operator>
)
