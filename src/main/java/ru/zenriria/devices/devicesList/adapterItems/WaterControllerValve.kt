/*
 * Holds one valve's display values: a show flag, icon, texts, colors, its on state and a
 * switch-disable flag.
 */
package ru.zenriria.devices.devicesList.adapterItems

class WaterControllerValve(
    val isShowValve: Boolean,
    val iconValve: Int,
    val statusValve: String,
    val nameValve: String,
    val colorNameValve: Int,
    val colorStatusValve: Int,
    val isValveOn: Boolean,
    val isControlSwitchValveDisable: Boolean
)
