/*
 * Carries a message type string with an optional Payload that may be null.
 */
package ru.dorvolio.intercom.core.network

data class SocketPayload(val type: String, val payload: Payload?)
