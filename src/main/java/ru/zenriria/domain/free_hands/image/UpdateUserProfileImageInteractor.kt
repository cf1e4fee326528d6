/*
 * Saves a picked image under the currently selected place and user. It reads both ids from Koin
 * properties and passes them to the storage interactor.
 */
package ru.zenriria.domain.free_hands.image

import org.koin.core.getProperty
import org.koin.java.KoinJavaComponent.getKoin
import ru.zenriria.domain.free_hands.entity.ImageData

class UpdateUserProfileImageInteractor(private val saveImageToStorage: ISaveImageToStorageInteractor) : IUpdateUserProfileImageInteractor {

    override fun execute(imageData: ImageData) {
        val nowSelectedPlaceAndUserId = getNowSelectedPlaceAndUserId()
        saveImageToStorage.execute(imageData, nowSelectedPlaceAndUserId.first, nowSelectedPlaceAndUserId.second)
    }

    private fun getNowSelectedPlaceAndUserId(): Pair<Int, Int> {
        // Any property that is not set falls back to -1, and that value is passed on unchanged.
        return getKoin()
            .getProperty("selectedPlace.placeId", BAD_VALUE) to getKoin().getProperty(
            "selectedPlace.userId",
            BAD_VALUE
        )
    }

    companion object {
        private const val BAD_VALUE = -1
    }
}
