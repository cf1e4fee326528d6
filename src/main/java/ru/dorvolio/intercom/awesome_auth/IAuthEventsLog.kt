/*
 * Declares one event method for each tap, screen opening and SMS or log-in result in the older
 * log-in. None returns a value, so an implementation can only record the event.
 */
package ru.dorvolio.intercom.awesome_auth

interface IAuthEventsLog {
    fun clickOnAddNewAddressButton(phone: String)
    fun clickOnContinueButtonOnRegistrationScreen(phone: String)
    fun enteredSuccessfulCodeOnSmsRegistrationScreen(phone: String)
    fun enteredFailedCodeOnSmsRegistrationScreen(phone: String)
    fun clickOnContinueButtonOnFirstScreen(accountIdOrPhone: String)
    fun clickOnInvitationButtonOnFirstScreen(accountIdOrPhone: String)
    fun successfulEntryToAccountAfterAuthorization(accountIdOrPhone: String)
    fun failedEntryToAccountAfterAuthorization(accountIdOrPhone: String)
    fun clickOnForgotPasswordButton(accountIdOrPhone: String)
    fun openSmsAuthorizationScreen(accountIdOrPhone: String)
    fun openPasswordScreen(accountIdOrPhone: String)
    fun successfulEntryToAccountAfterRegistration(accountIdOrPhone: String)
    fun showFailedRegistrationAlert(phone: String)
    fun openAddressSelectionScreen(accountIdOrPhone: String)
    fun clickOnAddressOnAddressSelectionScreen(accountIdOrPhone: String)
    /**
     * The authorization screen's code results are separate methods from the registration screen's,
     * so the two flows can be told apart.
     */
    fun enteredSuccessfulCodeOnSmsAuthorizationScreen(phone: String)
    fun enteredFailedCodeOnSmsAuthorizationScreen(phone: String)
    fun clickOnSubmitCodeAgainOnSmsAuthorizationScreen(phone: String)
    fun smsRequestLimitExceededOnSmsAuthorizationScreen(phone: String)
}
