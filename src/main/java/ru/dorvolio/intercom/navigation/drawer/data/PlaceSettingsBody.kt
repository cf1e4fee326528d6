/*
 * Carries a place id with its auto-arming flag and radius values.
 */
package ru.dorvolio.intercom.navigation.drawer.data

data class PlaceSettingsBody(
    val id: Int,
    val autoArmingState: Boolean,
    val autoArmingRadius: Int
)
