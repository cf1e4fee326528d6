/*
 * A GuestResponse fixed to Code.UnknownError, with no further state.
 */
package ru.zenriria.domain.auth.login.qrRegistrationGuest.actions

class UnknownError : GuestResponse(GuestResponse.Code.UnknownError)
