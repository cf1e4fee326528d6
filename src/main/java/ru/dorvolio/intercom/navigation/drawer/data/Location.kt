/*
 * A point given as latitude and longitude, both Double.
 */
package ru.dorvolio.intercom.navigation.drawer.data

data class Location(
    val latitude: Double,
    val longitude: Double
)
