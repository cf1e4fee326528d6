/*
 * A GuestResponse fixed to Code.FailAction, with no further state.
 */
package ru.zenriria.domain.auth.login.qrRegistrationGuest.actions

class FailAction : GuestResponse(GuestResponse.Code.FailAction)
