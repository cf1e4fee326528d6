/*
 * Contract for making picked image data the user's profile image.
 */
package ru.zenriria.domain.free_hands.image

import ru.zenriria.domain.free_hands.entity.ImageData

interface IUpdateUserProfileImageInteractor {
    fun execute(imageData: ImageData)
}
