/*
 * Holds a shop URL; an empty URL means no link is available.
 */
package ru.zenriria.domain.shop

data class Shop(val url: String)
