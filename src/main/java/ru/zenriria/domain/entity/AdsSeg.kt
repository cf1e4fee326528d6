/*
 * Carries one advertising item: an image URL, a title and info text.
 */
package ru.zenriria.domain.entity

data class AdsSeg(
    val imageUrl: String,
    val title: String,
    val info: String
)
