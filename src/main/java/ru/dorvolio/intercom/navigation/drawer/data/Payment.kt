/*
 * Holds one boolean flag, useLink, and no other state.
 */
package ru.dorvolio.intercom.navigation.drawer.data

data class Payment(
    val useLink: Boolean
)
