/*
 * Gson model that wraps the options payload under the JSON key "data".
 */
package ru.zenriria.repo.options

import com.google.gson.annotations.SerializedName

data class OptionResponse(
    @SerializedName("data")
    val data: OptionData
)
