/*
 * Carries guest authorization input. Only invitationSendType is required; every other field
 * defaults to null.
 */
package ru.zenriria.repo.auth

data class GuestAuth (
    val phoneNumber : String? = null,
    val authCode : String? = null,
    val subscriberInvite : SubscriberInvite? = null,
    val name : String? = null,
    val invitationSendType : InvitationSendType,
    val appId : Int? = null
)
