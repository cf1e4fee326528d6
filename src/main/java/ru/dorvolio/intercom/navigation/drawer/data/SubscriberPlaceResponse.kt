/*
 * Wraps a single SubscriberPlace under a data field as one response body.
 */
package ru.dorvolio.intercom.navigation.drawer.data

data class SubscriberPlaceResponse(val data: SubscriberPlace)
