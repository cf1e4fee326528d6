/*
 * Wraps a single Long timestamp, used as the payload of a server params response.
 */
package ru.dorvolio.intercom.core.data

data class ServerParams constructor(
    val timestamp: Long
)
