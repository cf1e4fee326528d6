/*
 * Pairs a string id with a required DeviceItemValue.
 */
package ru.dorvolio.intercom.devices.provider

class DeviceItem(
    val id: String,
    val value: DeviceItemValue
)
