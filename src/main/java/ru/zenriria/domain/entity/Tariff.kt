/*
 * Immutable domain model of a tariff whose four fields are all plain strings.
 */
package ru.zenriria.domain.entity

data class Tariff(
    val id: String,
    val price: String,
    val description: String,
    val info: String
)
