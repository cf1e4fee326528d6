package ru.zenriria.domain.auth.login.actions

/**
 * Not a LoginResponse: the user chose to enter by an invitation.
 */
class LoginByInvitationAction
