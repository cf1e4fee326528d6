package ru.zenriria.repo.auth

/**
 * The invitation a guest brings: read from the QR code's JSON or from the SMS link.
 */
data class SubscriberInvite(
    val uuid: String? = null,
    val placeId: Int? = null
)
