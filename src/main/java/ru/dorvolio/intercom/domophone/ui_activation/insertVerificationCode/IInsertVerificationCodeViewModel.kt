package ru.dorvolio.intercom.domophone.ui_activation.insertVerificationCode

/**
 * What the verification code screen tells its view model: the typed code, a request for a new
 * code, and the start of the resend timer.
 */
interface IInsertVerificationCodeViewModel {
    fun codeChange(code: String)
    fun getNewVerificationCode()
    fun startTimer()
}
