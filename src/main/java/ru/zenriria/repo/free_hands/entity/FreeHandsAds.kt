/*
 * Value object for one ad: image URL, title and info, all shown by toString.
 */
package ru.zenriria.repo.free_hands.entity

data class FreeHandsAds(
    val imageUrl: String,
    val title: String,
    val info: String
) {
    override fun toString(): String {
        return "FreeHandsAds(imageUrl=$imageUrl, title=$title, info=$info)"
    }
}
