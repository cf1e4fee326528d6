package ru.zenriria.repo.entity.activation

/**
 * One banner shown with the activation offer.
 */
data class AdsSeg(
    val imageUrl: String,
    val title: String,
    val info: String
)
