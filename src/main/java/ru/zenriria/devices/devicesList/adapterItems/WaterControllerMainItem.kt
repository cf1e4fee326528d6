/*
 * Holds the water controller's own row values: icon, texts, Int colors, battery, exclusion and
 * access flags, and its ids.
 */
package ru.zenriria.devices.devicesList.adapterItems

class WaterControllerMainItem(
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
)
