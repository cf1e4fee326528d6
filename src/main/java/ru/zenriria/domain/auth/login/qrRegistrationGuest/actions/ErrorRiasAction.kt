/*
 * Guest response carrying error text, reported under code 403.
 */
package ru.zenriria.domain.auth.login.qrRegistrationGuest.actions

data class ErrorRiasAction(val text: String) : GuestResponse(Code.ErrorRIAS)
