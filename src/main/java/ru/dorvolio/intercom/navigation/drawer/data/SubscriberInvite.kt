/*
 * Pairs a place id with a uuid string, unchecked for format.
 */
package ru.dorvolio.intercom.navigation.drawer.data

data class SubscriberInvite(
    val placeId: Int,
    val uuid: String
)
