/*
 * Gson model of an access-control activation event for a place, with an optional check and wait
 * and relogin flags that default to false.
 */
package ru.zenriria.repo.repo

import com.google.gson.annotations.SerializedName

data class AccessControlActivationEvent(
    @SerializedName("type")
    val type: String,
    @SerializedName("placeId")
    val placeId: Int,
    @SerializedName("check")
    val accessControlActivationCheck: AccessControlActivationCheck?,
    @SerializedName("wait")
    val wait: Boolean = false,
    @SerializedName("needRelogin")
    val needRelogin: Boolean = false,
    val isEmpty: Boolean = false,
) {
    companion object {
        /**
         * Returns a placeholder event with an empty type, place 0, no check and isEmpty set to
         * true, so callers can test isEmpty instead of inspecting each field.
         */
        fun empty(): AccessControlActivationEvent {
            return AccessControlActivationEvent(
                type = "",
                placeId = 0,
                accessControlActivationCheck = null,
                isEmpty = true
            )
        }
    }
}
