/*
 * Declares what the login screen's view model offers: methods that take login text edits and
 * button clicks, and LiveData streams that carry login text, progress, button, demo video and
 * engineer menu state back.
 */
package ru.dorvolio.intercom.awesome_auth.screen.login

import androidx.lifecycle.LiveData

interface ILoginViewModel {
    fun loginData(): LiveData<String>

    fun changeLogin(loginData: String)

    fun clickLoginButton()

    fun clickInviteButton()

    fun clickDemoVideoButton()

    fun isProgressHide(): LiveData<Boolean>

    fun isButtonEnable(): LiveData<Boolean>

    fun showDemoVideoByLink(): LiveData<String>

    fun isDemoVideoAvailable(): LiveData<Boolean>

    fun isEngineerMenuAvailable(): LiveData<Boolean>
}
