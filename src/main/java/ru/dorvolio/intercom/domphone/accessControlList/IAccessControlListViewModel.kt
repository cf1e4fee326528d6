/*
 * Contract for the list screen's view model: a LiveData of rows paired with a flag, a load call,
 * and per-entrance open, video and settings actions.
 */
package ru.dorvolio.intercom.domphone.accessControlList

import androidx.lifecycle.LiveData
import ru.dorvolio.intercom.domphone.accessControlList.ui.AccessControlItem

interface IAccessControlListViewModel {

    //observables
    fun listViewState(): LiveData<Pair<List<AccessControlItem>, Boolean>>

    //fetch
    fun loadAccessControls()

    //actions
    fun openAccessControl(accessControlId: Int, entranceId: Int)
    fun openVideo(accessControlId: Int, entranceId: Int)
    fun openSettings(accessControlId: Int, entranceId: Int)
}
