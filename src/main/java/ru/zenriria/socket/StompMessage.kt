package ru.zenriria.socket

import com.google.gson.annotations.SerializedName

/**
 * Класс сообщения Stomp.
 */
data class StompMessage(
        @SerializedName("type")
        val type: String = "AccessControlActivationEvent",
        @SerializedName("payload")
        val payload: Any)
