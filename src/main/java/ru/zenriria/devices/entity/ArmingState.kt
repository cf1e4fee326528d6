/*
 * States of a controller's arming, each mapped by Gson from its JSON string; DevicesInteractor
 * uses NOT_SUPPORTED when the state is missing.
 */
package ru.zenriria.devices.entity

import com.google.gson.annotations.SerializedName

enum class ArmingState {
    @SerializedName("arm")
    ARM,
    @SerializedName("disarm")
    DISARM,
    @SerializedName("maintenance")
    MAINTENANCE,
    @SerializedName("notConnected")
    NOT_CONNECTED,
    @SerializedName("notSupported")
    NOT_SUPPORTED,
    @SerializedName("requestSent")
    REQUEST_SENT,
    @SerializedName("deactivated")
    DEACTIVATED,
}
