/*
 * Case of ErrorDataOnArmingFragment holding a message string, compared by value.
 */
package ru.zenriria.devices.arming.domain.entity

data class ArmingError (val errorMessage: String): ErrorDataOnArmingFragment()
