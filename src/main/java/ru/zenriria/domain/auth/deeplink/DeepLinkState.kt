package ru.zenriria.domain.auth.deeplink

/**
 * The invitation code and flat id read from an invitation link; both empty when the link does
 * not match.
 */
data class DeepLinkState(
    val invitationCode: String?,
    val flatId: String?
)
