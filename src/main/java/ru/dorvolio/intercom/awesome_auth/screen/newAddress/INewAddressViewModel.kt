/*
 * Declares the new-address screen's view model: flat edits, continue clicks, progress and address
 * streams.
 */
package ru.dorvolio.intercom.awesome_auth.screen.newAddress

import androidx.lifecycle.LiveData

import ru.zenriria.domain.registration.screen.Address

interface INewAddressViewModel {
    fun updateFlat(flatNumber: String)
    fun isProgressHide(): LiveData<Boolean>
    fun clickContinue()
    fun address(): LiveData<Address>
}
