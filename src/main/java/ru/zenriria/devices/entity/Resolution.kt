package ru.zenriria.devices.entity

import com.google.gson.annotations.SerializedName

/**
 * Video resolution levels whose JSON names match their constant names.
 */
enum class Resolution {
    @SerializedName("SD")
    SD,

    @SerializedName("HD")
    HD,

    @SerializedName("FULL_HD")
    FULL_HD
}
