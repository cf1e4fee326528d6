/*
 * Sealed base of the screen's errors, so its subclasses must be in its package and module.
 */
package ru.dorvolio.intercom.devices.enums

sealed class DeviceFragmentError
