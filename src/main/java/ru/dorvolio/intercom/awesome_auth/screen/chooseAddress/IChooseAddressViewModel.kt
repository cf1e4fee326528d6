/*
 * Contract used by the address selection screen: two LiveData streams to observe, the address list
 * and the add-new-address button state, plus two actions for user taps.
 */
package ru.dorvolio.intercom.awesome_auth.screen.chooseAddress

import androidx.lifecycle.LiveData

import ru.zenriria.repo.auth.ContractAddress

interface IChooseAddressViewModel {
    fun contactAddress(): LiveData<List<ContractAddress>>
    fun selectContactAddress(contactAddress: ContractAddress)
    fun clickRegistrationButton()
    fun addNewAddressButtonsState(): LiveData<Boolean>
}
