/*
 * A GuestResponse fixed to Code.FailQRAction, with no further state.
 */
package ru.zenriria.domain.auth.login.qrRegistrationGuest.actions

class FailQRAction : GuestResponse(GuestResponse.Code.FailQRAction)
