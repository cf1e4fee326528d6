/*
 * Sealed root type, so a when over its subclasses can be exhaustive.
 */
package ru.zenriria.devices.arming.domain.entity

sealed class ErrorDataOnArmingFragment
