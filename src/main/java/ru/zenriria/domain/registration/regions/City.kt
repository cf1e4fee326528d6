/*
 * One region entry parsed from the regions response's entries array.
 */
package ru.zenriria.domain.registration.regions

data class City(val id: Long,
                val name: String,
                val operatorId: Long)
