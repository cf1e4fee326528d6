/*
 * Holds a controller row's display values: icon, texts, four Int colors, a settings-access flag
 * and the controller id.
 */
package ru.zenriria.devices.devicesList.adapterItems

class AdapterController(
     val icon: Int,
     val status: String,
     val name: String,
     val colorName: Int,
     val colorStatus: Int,
     val colorContainer: Int,
     val colorSwipe: Int,
     val accessToSettings: Boolean,
     val idController: Int
) : AdapterDeviceItem
