/*
 * Holds a device row's display values: icon and colors as Int, status and name texts, battery,
 * exclusion and settings-access flags, and the ids.
 */
package ru.zenriria.devices.devicesList.adapterItems

class AdapterCalmDevice(
    val icon: Int,
    val status: String,
    val name: String,
    val colorName: Int,
    val colorStatus: Int,
    val colorContainer: Int,
    val colorSwipe: Int,
    val accessToSettings: Boolean,
    val isBatteryLow: Boolean,
    val isExcluded: Boolean,
    val idDevice: Int,
    val idController: Int
) : AdapterDeviceItem
