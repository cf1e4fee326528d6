/*
 * Error case that carries only a plain message string.
 */
package ru.dorvolio.intercom.devices.enums

data class DefaultError(val message: String) : DeviceFragmentError()
