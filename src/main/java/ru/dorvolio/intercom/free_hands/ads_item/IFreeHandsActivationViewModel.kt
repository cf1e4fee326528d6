/*
 * Ads banner view model: banner clicks and closing go in; banner data and error text pairs come
 * out as LiveData.
 */
package ru.dorvolio.intercom.free_hands.ads_item

import androidx.lifecycle.LiveData
import ru.zenriria.repo.free_hands.entity.FreeHandsAds

interface IFreeHandsActivationViewModel {
    fun clickOnAdsBanner()
    fun closeAdsBanner()
    fun data(): LiveData<FreeHandsAds>
    fun updateErrorVisibilityStatus(isErrorVisibleNow: Boolean)
    fun updateErrorText(): LiveData<Pair<String, String>>
}
