/*
 * Guest response holding only a login, which defaults to empty.
 */
package ru.zenriria.domain.auth.login.qrRegistrationGuest.actions

data class NotHaveAddressInsertSMSCodeAction(val login: String = "")
    : GuestResponse(GuestResponse.Code.NotHaveAddressInsertSMSCodeAction)
