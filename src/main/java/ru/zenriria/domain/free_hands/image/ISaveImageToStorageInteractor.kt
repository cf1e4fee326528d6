/*
 * Contract for saving an image tied to place and user ids.
 */
package ru.zenriria.domain.free_hands.image

import ru.zenriria.domain.free_hands.entity.ImageData

interface ISaveImageToStorageInteractor {
    fun execute(imageData: ImageData, placeId: Int, userId: Int)
}
