/*
 * Pairs a device's string id with its DeviceItemValue.
 */
package ru.zenriria.devices.entity

class DeviceItem(val id: String, val value: DeviceItemValue)
