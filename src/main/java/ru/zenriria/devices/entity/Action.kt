/*
 * Lists the commands sent to cameras, controllers and devices, with the strings Gson uses for them
 * in JSON.
 */
package ru.zenriria.devices.entity

import com.google.gson.annotations.SerializedName

/**
 * The command an ActionBody sends to a camera, controller or device.
 */
enum class Action {
    /**
     * Gson writes and matches the SerializedName string, not the constant name, so only changing a
     * string alters the JSON.
     */
    @SerializedName("cameraReactivation")
    CAMERA_REACTIVATION,
    @SerializedName("cameraSetWifi")
    CAMERA_SET_WIFI,
    @SerializedName("cancel")
    CANCEL,
    @SerializedName("controllerActivateQr")
    CONTROLLER_ACTIVATE_QR,
    @SerializedName("controllerArming")
    CONTROLLER_ARMING,
    @SerializedName("controllerConnectGuarding")
    CONTROLLER_CONNECT_GUARDING,
    @SerializedName("controllerDisarming")
    CONTROLLER_DISARMING,
    @SerializedName("deviceActivate")
    DEVICE_ACTIVATE,
    @SerializedName("deviceActivateQr")
    DEVICE_ACTIVATE_QR,
    @SerializedName("deviceTurnOff")
    DEVICE_TURN_OFF,
    @SerializedName("deviceTurnOn")
    DEVICE_TURN_ON,
    @SerializedName("updateSirenDuration")
    UPDATE_SIREN_DURATION,
    @SerializedName("updateSirenVolume")
    UPDATE_SIREN_VOLUME,
}
