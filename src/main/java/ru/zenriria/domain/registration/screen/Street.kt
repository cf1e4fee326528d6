/*
 * Pairs a street id with its name; the default id is -1.
 */
package ru.zenriria.domain.registration.screen

data class Street(

    val id: Long = -1,

    val name: String = ""
)
