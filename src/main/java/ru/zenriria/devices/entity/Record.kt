/*
 * Maps the lowercase JSON strings "on" and "off" to recording constants.
 */
package ru.zenriria.devices.entity

import com.google.gson.annotations.SerializedName

enum class Record {
        @SerializedName("on")
        RECORD_ON,

        @SerializedName("off")
        RECORD_OFF,
}
