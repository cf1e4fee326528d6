/*
 * Value holder for a guard's active flag and phone number; equality compares both fields.
 */
package ru.dorvolio.intercom.navigation.drawer.data

data class Guard(val active: Boolean, val phoneNumber: String)
