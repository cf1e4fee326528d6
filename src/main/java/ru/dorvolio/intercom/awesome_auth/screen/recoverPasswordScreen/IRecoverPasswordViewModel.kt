/*
 * Lists what the password recovery screen reads from and reports to its view model: a phone value,
 * progress and button state, and user actions.
 */
package ru.dorvolio.intercom.awesome_auth.screen.recoverPasswordScreen

import androidx.lifecycle.LiveData

interface IRecoverPasswordViewModel {
    fun phone(): LiveData<String>
    fun isProgressHide(): LiveData<Boolean>
    fun isButtonEnable(): LiveData<Boolean>
    fun needShowProgress(): LiveData<Boolean>
    fun phoneChange(phone: String)
    fun buttonPressed()
    fun updateErrorVisibilityStatus(isErrorVisibleNow: Boolean)
}
