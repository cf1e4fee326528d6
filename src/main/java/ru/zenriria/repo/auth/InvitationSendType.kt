package ru.zenriria.repo.auth

/**
 * How the guest got the invitation.
 */
enum class InvitationSendType {
    INVITATION_QR_CODE,
    INVITATION_SMS_LINK
}
