/*
 * Value type pairing a KladrAddress with its string form, display text and group name.
 */
package ru.dorvolio.intercom.navigation.drawer.data

data class Address(
    val kladrAddress: KladrAddress,
    val kladrAddressString: String,
    val visibleAddress: String,
    val groupName: String)
