/*
 * Id and name of one house, read from the JSON entries array.
 */
package ru.zenriria.domain.registration.house

data class House(val id: Long, val name: String)
