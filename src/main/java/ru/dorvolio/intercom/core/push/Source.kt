/*
 * Immutable numeric id and type string, compared by value as a data class.
 */
package ru.dorvolio.intercom.core.push

data class Source(val id: Int,
                  val type: String)
