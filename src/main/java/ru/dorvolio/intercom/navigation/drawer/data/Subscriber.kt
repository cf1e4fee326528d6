/*
 * Holds a subscriber's id and name; accountId may be null.
 */
package ru.dorvolio.intercom.navigation.drawer.data

data class Subscriber constructor(
    val id: Int,
    val name: String,
    val accountId: String?
)
