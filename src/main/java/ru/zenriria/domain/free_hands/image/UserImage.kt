/*
 * An image path with its user id; isEmpty matches only the empty() sentinel's values.
 */
package ru.zenriria.domain.free_hands.image

data class UserImage(val path: String, val userId: Int = -1) {
    companion object {
        fun empty(): UserImage {
            return UserImage("")
        }

        fun UserImage.isEmpty(): Boolean {
            return this.path == "" && this.userId == -1
        }
    }
}
