/*
 * Lists camera recording modes; each JSON name equals its constant name, so the annotations keep
 * that mapping fixed. With Gson, a string matching no entry is read as null.
 */
package ru.zenriria.devices.entity

import com.google.gson.annotations.SerializedName

enum class RecordType {
        @SerializedName("OFF")
        OFF,

        @SerializedName("CONTINUOUS")
        CONTINUOUS,

        @SerializedName("MOTION_ONLY")
        MOTION_ONLY,

        @SerializedName("MOTION_WITH_BUFFERING")
        MOTION_WITH_BUFFERING,

        @SerializedName("CONTINUOUS_WITH_SERVER_DETECTION")
        CONTINUOUS_WITH_SERVER_DETECTION,

        @SerializedName("MOTION_WITH_SERVER_DETECTION")
        MOTION_WITH_SERVER_DETECTION
}
