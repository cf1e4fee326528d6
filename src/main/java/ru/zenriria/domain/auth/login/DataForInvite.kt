/*
 * Holds one invitation payload string together with its InvitationSendType tag.
 */
package ru.zenriria.domain.auth.login

import ru.zenriria.repo.auth.InvitationSendType

data class DataForInvite(
        val invitationSendType: InvitationSendType,
        val data: String
)
