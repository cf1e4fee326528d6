/*
 * Links a user image to vector and place ids; empty() nests the image sentinel inside its own -1
 * ids.
 */
package ru.zenriria.repo.free_hands.entity

data class FreeHandsProfile(
    val image: FreeHandsUserImage,
    val vectorId: Long,
    val placeId: Int
) {
    /**
     * The image is left out of the printed form.
     */
    override fun toString(): String {
        return "FreeHandsProfile(vectorId=$vectorId, placeId=$placeId)"
    }

    val isEmpty: Boolean
        get() = this == empty()

    val isNotEmpty: Boolean
        get() = this.isEmpty.not()

    companion object {
        fun empty(): FreeHandsProfile = FreeHandsProfile(FreeHandsUserImage.empty(), -1L, -1)
    }
}
