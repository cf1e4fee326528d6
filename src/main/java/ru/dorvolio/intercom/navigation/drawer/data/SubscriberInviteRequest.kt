/*
 * Carries only a place id, the same value SubscriberInvite holds.
 */
package ru.dorvolio.intercom.navigation.drawer.data

data class SubscriberInviteRequest(
    val placeId: Int
)
