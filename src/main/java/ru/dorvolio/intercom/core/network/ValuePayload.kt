/*
 * Holds a type string with an untyped list of values.
 */
package ru.dorvolio.intercom.core.network

data class ValuePayload(val type: String, val value: List<Any>)
