/*
 * Profile screen contract: the calls without a return value request work, such as the free hands
 * status, a photo upload, or activation for a place id, and the LiveData getters carry the results
 * and error texts that the view observes.
 */
package ru.dorvolio.intercom.users.profile

import androidx.lifecycle.LiveData
import ru.dorvolio.intercom.free_hands.entity.Status
import ru.zenriria.domain.free_hands.entity.ImageData

interface IUserProfileViewModel {
    fun requestStatus()
    fun updateUserPhoto(imageData: ImageData)
    fun getUserPhoto(): LiveData<String>
    fun freeHandsStatus(): LiveData<Status>
    fun isErrorAlreadyShow(): LiveData<Boolean>
    fun activateFreeHands(placeId: Int)
    fun deactivateFreeHands(placeId: Int)
    fun updateErrorVisibilityStatus(isErrorVisibleNow: Boolean)
    fun updateErrorText(): LiveData<Pair<String, String>>
    fun currentUserName(): LiveData<String>
}
