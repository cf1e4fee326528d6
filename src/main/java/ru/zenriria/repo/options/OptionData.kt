package ru.zenriria.repo.options

import com.google.gson.annotations.SerializedName

/**
 * One option's value; null when the operator has none set.
 */
data class OptionData(
    @SerializedName("value")
    val value: String?
)
