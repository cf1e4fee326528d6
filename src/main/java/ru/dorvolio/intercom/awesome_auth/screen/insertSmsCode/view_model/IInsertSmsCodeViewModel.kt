/*
 * Contract for the SMS code entry screen: actions for each code edit and for requesting a new
 * code, and five LiveData streams covering the resend button, countdown text and status, progress
 * and error visibility.
 */
package ru.dorvolio.intercom.awesome_auth.screen.insertSmsCode.view_model

import androidx.lifecycle.LiveData

import ru.zenriria.domain.auth.login.actions.ResendCodeButtonStatus

interface IInsertSmsCodeViewModel {
    fun codeChange(code: String)
    fun sendNewSmsCode()
    fun isShowButtonResendCode(): LiveData<ResendCodeButtonStatus>
    fun timeoutCountDownTimer(): LiveData<String>
    fun statusCountDownTimer(): LiveData<Boolean>
    fun isProgressHide(): LiveData<Boolean>
    fun isErrorShow(): LiveData<Boolean>
}
