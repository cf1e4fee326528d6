/*
 * Builds STOMP connect headers: protocol version 1.1, a heart-beat in which the client sends none
 * and expects one every 20000 ms, a bearer Authorization token and the operator id.
 */
package ru.zenriria.socket

import java.util.HashMap

/**
 * Данные для работы Stomp.
 */
object Headers {
    fun normalHeaders(authToken: String, operatorId: String, userAgent: String): HashMap<String, String> {
        return hashMapOf(
                "accept-version" to "1.1",
                "heart-beat" to "0,20000",
                "user-agent" to userAgent,
                "Authorization" to "Bearer $authToken",
                "Operator" to operatorId
        )
    }
}
