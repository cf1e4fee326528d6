/*
 * A GuestResponse fixed to Code.NotRelevantInviteAction, with no further state.
 */
package ru.zenriria.domain.auth.login.qrRegistrationGuest.actions

class NotRelevantInviteAction : GuestResponse(GuestResponse.Code.NotRelevantInviteAction)
