/*
 * Another message-carrying case of ErrorDataOnArmingFragment; data class equality compares the
 * message text.
 */
package ru.zenriria.devices.arming.domain.entity

data class ConnectGuardOnPlaceError (val errorMessage: String): ErrorDataOnArmingFragment()
