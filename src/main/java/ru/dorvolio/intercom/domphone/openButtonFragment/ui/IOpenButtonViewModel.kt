/*
 * View model contract: bind a device by ids, then request opening it.
 */
package ru.dorvolio.intercom.domphone.openButtonFragment.ui

import androidx.lifecycle.MutableLiveData

interface IOpenButtonViewModel {

    val viewState : MutableLiveData<OpenButtonViewState>

    fun setDevice(placeId: Int, accessControlId : Int)

    fun openDevice()
}
