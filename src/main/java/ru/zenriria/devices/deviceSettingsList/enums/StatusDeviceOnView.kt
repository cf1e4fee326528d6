/*
 * Pairs a status text with an Int color used to display it.
 */
package ru.zenriria.devices.deviceSettingsList.enums

data class StatusDeviceOnView(val status: String, val colorText: Int)
