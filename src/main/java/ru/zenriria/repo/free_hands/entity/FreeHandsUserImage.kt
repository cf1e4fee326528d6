/*
 * Describes a stored user image by path, user and place, with a sentinel from empty() that isEmpty
 * matches.
 */
package ru.zenriria.repo.free_hands.entity

data class FreeHandsUserImage(
    val path: String,
    val userId: Int,
    val placeId: Int
) {
    /**
     * Equality covers path, userId and placeId together.
     */
    val isEmpty: Boolean
        get() = this == empty()

    val isNotEmpty: Boolean
        get() = this.isEmpty.not()

    override fun toString(): String {
        return "FreeHandsUserImage(path=$path, userId=$userId, placeId=$placeId)"
    }

    companion object {
        fun empty() = FreeHandsUserImage("", -1, -1)
    }
}
