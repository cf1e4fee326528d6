/*
 * Envelope whose data field carries the server params object.
 */
package ru.dorvolio.intercom.core.data

data class ServerParamsResponse constructor(
    val data: ServerParams
)
