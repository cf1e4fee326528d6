/*
 * Request payload pairing a place link id with a subscriber state string.
 */
package ru.dorvolio.intercom.navigation.drawer.data

data class SubscriberPlaceBody(val id: Int, val subscriberState: String)
