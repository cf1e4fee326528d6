/*
 * Pairs a type string with a data value of any type.
 */
package ru.zenriria.repo.entity

data class UniqueEventData(
    val type: String,
    val data: Any
)
