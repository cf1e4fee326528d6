/*
 * Guest response carrying error text under the too-many-requests code, 429.
 */
package ru.zenriria.domain.auth.login.qrRegistrationGuest.actions

data class TooManyRequestsAction(val error: String)
    : GuestResponse(GuestResponse.Code.TooManyRequestsAction)
