/*
 * Groups nine non-null address part strings; data class equality compares all nine.
 */
package ru.dorvolio.intercom.navigation.drawer.data

data class KladrAddress(
    val apartment: String,
    val building: String,
    val city: String,
    val district: String,
    val house: String,
    val index: String,
    val locality: String,
    val region: String,
    val street: String
)
