/*
 * Wraps one SubscriberInvite under data, shaped like PlaceResponse.
 */
package ru.dorvolio.intercom.navigation.drawer.data

data class SubscriberInviteResponse(
    val data: SubscriberInvite
)
