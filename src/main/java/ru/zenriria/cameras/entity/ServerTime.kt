/*
 * Gson maps the server's time string and its time offset into these two fields.
 */
package ru.zenriria.cameras.entity

import com.google.gson.annotations.SerializedName

data class ServerTime (@SerializedName("ServerTime") val serverTime:String,
                       @SerializedName("TimeOffset") val timeZone:Long)
