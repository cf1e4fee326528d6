/*
 * Camera motion detection modes; Gson serializes each under a name equal to its constant.
 */
package ru.zenriria.devices.entity

import com.google.gson.annotations.SerializedName

enum class MotionDetectorMode {
    @SerializedName("UNKNOWN")
    UNKNOWN,

    @SerializedName("VISUAL")
    VISUAL,

    @SerializedName("PIR_SENSOR")
    PIR_SENSOR,

    @SerializedName("VISUAL_AND_PIR")
    VISUAL_AND_PIR,
}
