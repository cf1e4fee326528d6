/*
 * Pairs a type string with a payload of any Payload implementation.
 */
package ru.dorvolio.intercom.core.push

data class Event<T: Payload>(
    val payload: T,
    val type: String )
