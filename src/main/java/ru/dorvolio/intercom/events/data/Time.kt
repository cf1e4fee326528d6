/*
 * Server time kept as a string, read by Gson from the JSON key ServerTime.
 */
package ru.dorvolio.intercom.events.data

import com.google.gson.annotations.SerializedName

data class Time(@SerializedName("ServerTime") val serverTime: String)
