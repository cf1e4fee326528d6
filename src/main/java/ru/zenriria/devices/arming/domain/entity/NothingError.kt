/*
 * Case of ErrorDataOnArmingFragment with no data, backed by one shared instance.
 */
package ru.zenriria.devices.arming.domain.entity

object NothingError : ErrorDataOnArmingFragment()
