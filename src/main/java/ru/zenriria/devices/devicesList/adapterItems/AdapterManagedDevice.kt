/*
 * Holds a switchable device row's display values. It adds an on state and a switch-disable flag to
 * the fields of AdapterCalmDevice, plus the device and controller ids.
 */
package ru.zenriria.devices.devicesList.adapterItems

class AdapterManagedDevice(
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
    val isDeviceOn: Boolean,
    val isControlSwitchDisable: Boolean,
    val idDevice: Int,
    val idController: Int
) : AdapterDeviceItem
