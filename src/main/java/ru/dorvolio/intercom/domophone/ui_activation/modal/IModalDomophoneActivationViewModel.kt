/*
 * Contract between the modal activation screen and its view model. User actions go in as plain
 * method calls. Results come back only through the returned LiveData, so a caller must observe
 * those streams to see any effect, such as a verification check's outcome.
 */
package ru.dorvolio.intercom.domophone.ui_activation.modal

import androidx.lifecycle.LiveData

import ru.dorvolio.intercom.domophone.ui_activation.entity.DomophoneActivationData

interface IModalDomophoneActivationViewModel {
    fun tryActivation(nowTariffId: String)
    fun dismiss()
    // pair<previousPosition, nowPosition>
    fun getNowAndPreviousPosition(): LiveData<Pair<Int, Int>>
    fun onNext(position: Int)
    fun getActivationData(): LiveData<DomophoneActivationData>
    fun getCircle(): LiveData<List<Int>>
    fun changeCheckBox(isOffered: Boolean)
    fun isButtonEnable(): LiveData<Boolean>
    fun verificationProcessAvailability(): LiveData<Boolean>
    fun checkIfVerificationProcessAvailable()
}
