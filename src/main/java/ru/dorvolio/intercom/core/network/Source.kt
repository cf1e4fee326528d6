/*
 * Identifies a source by a type string and a numeric id.
 */
package ru.dorvolio.intercom.core.network

data class Source(val type: String, val id: Int)
