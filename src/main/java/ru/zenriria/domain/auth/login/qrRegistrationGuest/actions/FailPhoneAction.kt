/*
 * A GuestResponse fixed to Code.FailPhoneAction, with no further state.
 */
package ru.zenriria.domain.auth.login.qrRegistrationGuest.actions

class FailPhoneAction : GuestResponse(GuestResponse.Code.FailPhoneAction)
