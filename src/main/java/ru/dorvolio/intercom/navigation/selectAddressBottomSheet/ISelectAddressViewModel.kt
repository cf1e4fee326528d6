/*
 * Contract for a view model: an observable address list and address-click handling.
 */
package ru.dorvolio.intercom.navigation.selectAddressBottomSheet

import androidx.lifecycle.LiveData

interface ISelectAddressViewModel {
    fun listOfAddressesForAccount(): LiveData<List<AddressForAccount>>
    fun clickOnAddress(id: Int)
}
