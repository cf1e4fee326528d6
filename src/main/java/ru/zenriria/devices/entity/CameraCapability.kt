/*
 * Capabilities a camera can report, which Gson reads from and writes to JSON as strings.
 */
package ru.zenriria.devices.entity

import com.google.gson.annotations.SerializedName

enum class CameraCapability {
    /**
     * Each SerializedName repeats its constant's name, so renaming a constant leaves its JSON
     * value unchanged.
     */
    @SerializedName("MOTION")
    MOTION,
    @SerializedName("PIR")
    PIR,
    @SerializedName("MIC")
    MIC,
    @SerializedName("SPEAKER")
    SPEAKER,
    @SerializedName("WIFI_2")
    WIFI_2,
    @SerializedName("WIFI_5")
    WIFI_5,
    @SerializedName("WIFI_DIRECT")
    WIFI_DIRECT,
    @SerializedName("WIFI_CONNECTION")
    WIFI_CONNECTION,
    @SerializedName("ETHERNET_CONNECTION")
    ETHERNET_CONNECTION,
}
