/*
 * Holds one subscriber's link to a place: state, group, blocked flag, and optional guard call-out
 * and payment.
 */
package ru.dorvolio.intercom.navigation.drawer.data

import ru.dorvolio.intercom.users.data.User

data class SubscriberPlace(
    val id: Int,
    val place: Place,
    val subscriber: Subscriber,
    val subscriberState: User.State,
    val subscriberType: User.Group,
    val guardCallOut: Guard?,
    val payment: Payment?,
    val blocked: Boolean
)
