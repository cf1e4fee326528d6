/*
 * Contract between the guest QR registration screen and its model: observable phone, name, button
 * and progress state, plus input callbacks.
 */
package ru.dorvolio.intercom.awesome_auth.screen.qrRegistrationGuest

import androidx.lifecycle.LiveData

interface IQRRegistrationGuestViewModel {
    fun phoneData(): LiveData<String>
    fun fullNameData(): LiveData<String>
    fun isButtonEnable(): LiveData<Boolean>
    fun isProgressHide(): LiveData<Boolean>

    fun phoneChange(phone: String)
    fun fullNameChange(fullName: String)
    fun buttonPressed()
}
