/*
 * Pairs a place id with a version; empty() gives a -1/-1 sentinel that isEmpty detects by
 * equality.
 */
package ru.zenriria.repo.free_hands.entity

data class FreeHandsHiddenAdsEvent(
    val placeId: Long,
    val version: Long
) {
    /**
     * True only when both fields equal -1.
     */
    val isEmpty: Boolean
        get() = this == empty()

    val isNotEmpty: Boolean
        get() = this.isEmpty.not()

    override fun toString(): String {
        return "FreeHandsHiddenAdsEvent(placeId=$placeId, version=$version)"
    }

    companion object {
        fun empty() = FreeHandsHiddenAdsEvent(-1L, -1L)
    }
}
