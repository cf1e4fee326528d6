package ru.zenriria.devices.entity

import com.google.gson.annotations.SerializedName

/**
 * Online or offline status, mapped from lowercase JSON strings by Gson.
 */
enum class Status {
    @SerializedName("online")
    ONLINE,

    @SerializedName("offline")
    OFFLINE
}
