/*
 * Request body carrying a tariff id, serialized by Gson under the key tariffId.
 */
package ru.dorvolio.intercom.auth.data.model

import com.google.gson.annotations.SerializedName

data class ActivationBody(
        @SerializedName("tariffId")
        val tariffId: String
)
