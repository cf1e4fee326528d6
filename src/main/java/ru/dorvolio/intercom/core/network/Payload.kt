/*
 * Immutable event record; placeId, timestamp and message are non-null, and the other fields may be
 * null.
 */
package ru.dorvolio.intercom.core.network

data class Payload(
    val id: String?,
    val placeId: Int,
    val eventTypeName: StompMessage?,
    val timestamp: Long,
    val message: String,
    val cameraEvent: Any?,
    val source: Source?,
    val value: Any?,
    val actions: List<Any?>?
)
