/*
 * Subscriber profile with push user id, subscriber, call-selected-place-only flag and phone list,
 * all non-null.
 */
package ru.dorvolio.intercom.auth.data.model

import ru.dorvolio.intercom.navigation.drawer.data.Subscriber

data class SubProfile(
        val pushUserId: String,
        val subscriber: Subscriber,
        val callSelectedPlaceOnly: Boolean,
        val subscriberPhones: List<SubscriberPhones>
)
