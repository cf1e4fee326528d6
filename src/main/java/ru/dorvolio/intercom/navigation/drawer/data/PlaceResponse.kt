/*
 * Wraps exactly one Place under a property named data.
 */
package ru.dorvolio.intercom.navigation.drawer.data

data class PlaceResponse(
    val data: Place
)
