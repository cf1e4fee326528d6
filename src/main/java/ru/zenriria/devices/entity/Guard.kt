/*
 * Guard state: whether it is active, plus a phone number.
 */
package ru.zenriria.devices.entity

data class Guard(val active: Boolean, val phoneNumber: String)
