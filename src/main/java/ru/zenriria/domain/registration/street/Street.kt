/*
 * Holds one street's id and name, parsed from server entries.
 */
package ru.zenriria.domain.registration.street

data class Street(val id: Long, val name: String)
