package ru.zenriria.devices.entity

import com.google.gson.annotations.SerializedName

/**
 * Activation states used by PrivateCameraRawData, mapped from camelCase JSON strings such as
 * "notActivated" and "activationError".
 */
enum class State {
    @SerializedName("new")
    NEW,

    @SerializedName("activated")
    ACTIVATED,

    @SerializedName("notActivated")
    NOT_ACTIVATED,

    @SerializedName("activationError")
    ACTIVATION_ERROR
}
