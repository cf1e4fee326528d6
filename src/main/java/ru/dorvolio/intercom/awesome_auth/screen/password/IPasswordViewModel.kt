/*
 * Password screen view contract: LiveData for password text, error, visibility and progress state,
 * plus handlers for button clicks, text changes and error visibility.
 */
package ru.dorvolio.intercom.awesome_auth.screen.password

import androidx.lifecycle.LiveData

interface IPasswordViewModel {

    fun passwordData(): LiveData<String>

    fun isShowError(): LiveData<Boolean>

    fun isPasswordVisible(): LiveData<Boolean>

    fun needShowProgress(): LiveData<Boolean>

    fun clickConfirmButton()

    fun clickRestoreButton()

    fun clickShowPasswordImage()

    fun passwordChange(passwordData: String)

    fun updateErrorVisibilityStatus(isErrorVisibleNow: Boolean)
}
