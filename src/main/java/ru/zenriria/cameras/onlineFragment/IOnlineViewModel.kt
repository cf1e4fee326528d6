/*
 * Declares what an online-button view model offers: observable button state and visibility, plus
 * an action to go online.
 */
package ru.zenriria.cameras.onlineFragment

import androidx.lifecycle.MutableLiveData
import ru.zenriria.cameras.onlineFragment.ui.OnlineViewState
import ru.zenriria.cameras.onlineFragment.ui.OnlineVisibilityState

interface IOnlineViewModel {
    val onlineViewState: MutableLiveData<OnlineViewState>
    val onlineVisibility: MutableLiveData<OnlineVisibilityState>
    fun goToOnline()
}
